package lazy;

import function.ValueInitializer;

/**
 * A value computed by its initializer on the first getValue, once, even when several threads ask
 * at the same time; the initializer is dropped afterwards.
 */
public final class LazyValue<T> {
    private static final Object UNINITIALIZED = new Object();

    private ValueInitializer<? extends T> initializer;
    private volatile Object value = UNINITIALIZED;

    public LazyValue(ValueInitializer<? extends T> initializer) {
        this.initializer = initializer;
    }

    public T getValue() {
        // Once initialized, the value is read without taking the lock.
        Object current = value;
        if (current != UNINITIALIZED) {
            return (T) current;
        }
        synchronized (this) {
            // Rechecked under the lock, because another thread may have set it meanwhile.
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                // Dropped after use; an invoke that throws leaves it in place for a retry.
                initializer = null;
            }
            return (T) value;
        }
    }
}
