/*
 * A fixed-size List backed by the given array. get casts each slot to E without a check, and size
 * is fixed at construction. The array is not copied, so later writes to it show through.
 */
package collect;

import java.util.AbstractList;

import lists.ReadOnlyList;

/** An immutable list of values read back from bundles; EMPTY holds none. */
public final class ImmutableArrayList<E> extends AbstractList<E> implements ReadOnlyList<E> {
    /**
     * A shared raw-typed empty instance; calling get on it always throws.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList<>(new Object[0]);

    public final int size;
    public final Object[] items;

    public ImmutableArrayList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
