package background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tasks given to EXECUTOR run one after another, never in parallel.
 */
public final class BackgroundExecutors {
    /** One shared thread for background work. */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private BackgroundExecutors() {
    }
}
