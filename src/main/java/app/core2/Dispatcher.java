package app.core2;

/**
 * Runs a job and returns its result.
 */

public interface Dispatcher {
    /**
     * A unit of work; execute returns whatever call returns.
     */
    interface Job<T> {
        T call();
    }

    <T> T execute(Job<T> job);

}
