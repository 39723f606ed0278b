/*
 * Throws standard exceptions and never returns normally: RejectedExecutionException naming the
 * handler as shutting down, or IllegalArgumentException carrying the given message.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.RejectedExecutionException;

public final class Failures {
    public static void rejectExecution(Handler handler) {
        throw new RejectedExecutionException(handler + " is shutting down");
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
