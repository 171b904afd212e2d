/*
 * Puts the array pool's acquire and release inside one lock object shared by both methods, so
 * calls from different threads run one at a time.
 */
package app.util;

/**
 * {@link Pool} implementation with synchronization.
 */
public final class SynchronizedPool<T> extends SimplePool<T> {
    public final Object lock;

    public SynchronizedPool(int poolLimit) {
        super(poolLimit);
        lock = new Object();
    }

    @Override
    public final boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
