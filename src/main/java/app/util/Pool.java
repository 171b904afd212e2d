package app.util;

/**
 * A pool of reusable instances.
 * <p/>
 * Once you are done using an instance use {@link Pool#release(Object)} method
 * to release it to the pool.
 */
public interface Pool<T> {

    /**
     * @return An instance from the pool if such, null otherwise.
     */
    T acquire();

    /**
     * Release instance into the pool.
     *
     * @param instance The instance to release.
     * @return true if the instance was added, false if the pool is full.
     */
    boolean release(T instance);
}
