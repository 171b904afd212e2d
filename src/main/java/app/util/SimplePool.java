/*
 * Keeps up to maxPoolSize released instances in an array used as a stack: release pushes at index
 * size and acquire pops the last one pushed. size counts the filled slots from the start of the
 * array, and an empty pool returns null.
 */
package app.util;

/**
 * Simple Pool Implementation backed by an array. This implementation does not support concurrent operations!
 */
public class SimplePool<T> implements Pool<T> {
    public final Object[] items;
    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            Object instance = items[lastPooledIndex];
            // The vacated slot is nulled so the pool keeps no reference to an instance it has
            // handed out.
            items[lastPooledIndex] = null;
            size--;
            return (T) instance;
        }
        return null;
    }

    @Override
    public boolean release(T instance) {
        // The duplicate check compares references and scans every pooled slot; releasing the same
        // object twice throws rather than letting it be handed out twice.
        if (isInPool(instance)) {
            throw new IllegalStateException("Already in the pool!");
        } else {
            // When the pool is full the instance is not stored and false is returned.
            if (size < items.length) {
                items[size] = instance;
                size++;
                return true;
            }
        }
        return false;
    }

    private boolean isInPool(T instance) {
        for (int i = 0; i < size; i++) {
            if (items[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
