package functions;

/**
 * Told when a resumed value is dropped because its coroutine was cancelled.
 */
public interface CancellationCallback {
    /**
     * cause is the exception that cancelled the coroutine.
     */
    void onCancellation(Throwable cause);
}
