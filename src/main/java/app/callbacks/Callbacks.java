package app.callbacks;

/**
 * Listener types that consent callbacks also implement.
 */
public final class Callbacks {
    /**
     * Has no methods, so implementing it adds no obligations.
     */
    public interface Listener {
    }
}
