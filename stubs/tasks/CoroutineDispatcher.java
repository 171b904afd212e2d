// Stand-in for the coroutine engine's dispatcher (kotlinx.coroutines internals under renamed
// packages).
package tasks;

import contexts.TaskContext;

public interface CoroutineDispatcher {
    /** False when a task may run at once on the calling thread. */
    boolean isDispatchNeeded();

    void dispatch(TaskContext context, Runnable task);
}
