package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public final class UiExecutor {
    public static void execute(Runnable task) {
        // Always posts, even from the main thread, so the task runs later, never inline.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
