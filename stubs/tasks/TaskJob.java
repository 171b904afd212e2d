// Stand-in for the coroutine engine's job (kotlinx.coroutines internals under renamed packages).
package tasks;

import java.util.concurrent.CancellationException;

import contexts.TaskContext;

public interface TaskJob {
    boolean isActive();

    CancellationException getCancellationException();

    final class Key implements TaskContext.Key<TaskJob> {
        public static final Key instance = new Key();

        private Key() {
        }
    }
}
