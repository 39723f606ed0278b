/*
 * Checks that HandlerExecutor runs tasks on the main looper by default or on a given handler's
 * looper, and that execute throws RejectedExecutionException when the handler refuses the post.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

@RunWith(RobolectricTestRunner.class)
public class HandlerExecutorTest {
    private final List<Looper> ranOn = new ArrayList<>();

    private final Runnable task = () -> ranOn.add(Looper.myLooper());

    @Test
    public void tasksRunOnTheMainLooperOrTheGivenHandler() {
        new HandlerExecutor().execute(task);
        new HandlerExecutor(new Handler(Looper.getMainLooper())).execute(task);
        // Posted tasks run only when the paused main looper is drained here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper(), Looper.getMainLooper()), ranOn);
    }

    @Test
    public void aHandlerThatRefusesThePostMakesExecuteThrow() {
        HandlerThread thread = new HandlerThread("quit");
        thread.start();
        // A quit looper makes Handler.post return false, and execute must turn that refusal into
        // an exception.
        thread.quit();
        HandlerExecutor executor = new HandlerExecutor(new Handler(thread.getLooper()));
        assertThrows(RejectedExecutionException.class, () -> executor.execute(task));
    }
}
