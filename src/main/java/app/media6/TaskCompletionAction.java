/*
 * As a listener action it signals onTaskCompletion; as a Continuation it copies a finished task's
 * outcome into the stored TaskCompletionSource and returns null.
 */
package app.media6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.playback.ListenerSet;
import app.tasks.TaskExecutors;

import java.util.concurrent.ExecutorService;

public final class TaskCompletionAction implements ListenerSet.Action, Continuation {
    public final Object completionSource;

    public TaskCompletionAction(Object completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onTaskCompletion();
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.completionSource;
        ExecutorService executorService = TaskExecutors.DEFAULT;
        if (task.isSuccessful()) {
            // setResult and setException throw IllegalStateException if the source is already
            // complete. A task that failed without an exception, such as a cancelled one, leaves
            // the source untouched.
            completionSource.setResult(task.getResult());
        } else if (task.getException() != null) {
            completionSource.setException(task.getException());
        }
        return null;
    }
}
