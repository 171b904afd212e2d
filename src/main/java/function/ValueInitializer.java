package function;

/**
 * Computes a value on first use.
 */
public interface ValueInitializer<T> {
    /**
     * LazyValue calls this at most once, under its lock.
     */
    T invoke();
}
