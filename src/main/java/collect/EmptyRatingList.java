package collect;

import java.util.AbstractList;

import lists.ReadOnlyList;

/** An immutable list of values read back from bundles; EMPTY holds none. */
public final class EmptyRatingList<E> extends AbstractList<E> implements ReadOnlyList<E> {
    public static final EmptyRatingList EMPTY = new EmptyRatingList<>(new Object[0]);

    public final int size;
    public final Object[] items;

    public EmptyRatingList(Object[] items) {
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
