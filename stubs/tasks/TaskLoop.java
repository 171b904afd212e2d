// Stand-in for the coroutine engine's per-thread event loop (kotlinx.coroutines internals under
// renamed packages). useCount counts users; unconfined users count 1 << 32 each.
package tasks;

import app.collect.TaskQueue;

public final class TaskLoop {
    public long useCount;
    public TaskQueue unconfinedQueue;

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public void decrementUseCount(boolean unconfined) {
        // Unlike kotlinx.coroutines, reaching zero never shuts the loop down.
        useCount -= delta(unconfined);
    }

    /** Runs the next queued unconfined task; false when there is none. */
    public boolean processUnconfinedTask() {
        TaskQueue queue = unconfinedQueue;
        Object task = queue == null ? null : queue.pollFirst();
        if (task == null) {
            return false;
        }
        ((Runnable) task).run();
        return true;
    }
}
