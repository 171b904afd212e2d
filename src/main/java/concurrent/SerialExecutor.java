/*
 * Each task is wrapped so that, whether it returns or throws, the next queued task is then handed
 * to executor. active is non-null while a task is queued there or running.
 */
package concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks on executor one at a time, in the order they were given.
 */
public final class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(() -> {
            try {
                command.run();
            } finally {
                // Running scheduleNext in finally keeps the chain going when a task throws;
                // otherwise later tasks would never run.
                scheduleNext();
            }
        });
        // Only starts the chain when idle; a running chain picks up the new task when its current
        // one ends.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
