/*
 * Runs each submitted task by posting it to an Android Handler, either one bound to the main
 * looper or one supplied by the caller.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    // 0: posts to the main looper; 1: posts to the given handler and reports rejected posts.
    public final int mode;

    public final Handler handler;

    public HandlerExecutor() {
        this.mode = 0;
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper);
    }

    @Override
    public final void execute(Runnable runnable) {
        int mode = this.mode;
        Handler handler = this.handler;
        switch (mode) {
            case 0:
                handler.post(runnable);
                return;
            default:
                // Dereferences the runnable so a null task fails with NullPointerException before
                // posting.
                runnable.getClass();
                // Handler.post returns false when the looper is quitting; only this mode passes
                // the handler to Failures.rejectExecution in that case.
                if (!handler.post(runnable)) {
                    Failures.rejectExecution(handler);
                }
                return;
        }
    }

    public HandlerExecutor(Handler handler) {
        this.mode = 1;
        this.handler = handler;
    }
}
