package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The executor task continuations run on when none is given. */
public final class TaskExecutors {
    /**
     * A single thread, so continuations on it run one at a time in submission order.
     */
    public static final ExecutorService DEFAULT = Executors.newSingleThreadExecutor();
}
