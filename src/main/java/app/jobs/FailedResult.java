package app.jobs;

/**
 * The final state of a job that failed with cause; handled tells whether the failure was already
 * dealt with.
 */
public class FailedResult {
    public final Throwable cause;
    public final boolean handled;

    public FailedResult(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }

    @Override
    public String toString() {
        // Prints only the cause, not handled. The label is CompletedExceptionally.
        return "CompletedExceptionally[" + cause + "]";
    }
}
