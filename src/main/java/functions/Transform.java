package functions;

/**
 * A one-argument function, as joinToString's element transform.
 */
public interface Transform {
    /**
     * Takes and returns Object, so callers cast the result themselves.
     */
    Object invoke(Object value);
}
