package provider;

/** Provides a value when asked. */
public interface Provider {
    /**
     * Returns Object, so callers cast to the type they expect.
     */
    Object get();
}
