/*
 * Offers two ways to run work. mainExecutor posts each Runnable to a Handler bound to the main
 * Looper. executeInBackground hands the Runnable to a SerialExecutor that wraps the
 * ExecutorService supplied by the caller.
 */
package tasks;

import concurrent.SerialExecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class HandlerTaskRunner implements TaskRunner {
    // Posts tasks to the main thread.
    public final Executor mainExecutor;
    public final Handler mainHandler;
    public final SerialExecutor serialExecutor;

    public HandlerTaskRunner(ExecutorService executorService) {
        // Created before the executor, although the executor reads the handler only later, when
        // execute runs.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainExecutor = new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                HandlerTaskRunner.this.mainHandler.post(runnable);
            }
        };
        this.serialExecutor = new SerialExecutor(executorService);
    }

    public final void executeInBackground(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }
}
