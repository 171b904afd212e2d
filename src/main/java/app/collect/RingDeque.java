package app.collect;

import java.util.NoSuchElementException;

import text.Strings;

/**
 * A list kept in a ring buffer: count elements starting at slot head, wrapping at the end of
 * elements. DequeList removes by index through these fields.
 */
public class RingDeque<E> extends DequeList<E> {
    public Object[] elements = new Object[10];
    public int head;
    public int count;

    /** Wraps a slot index in [0, 2 * elements.length) back into the array. */
    public final int positiveMod(int index) {
        Object[] array = elements;
        // One subtraction is enough because head < length and index < count <= length.
        return index >= array.length ? index - array.length : index;
    }

    public final int incremented(int index) {
        return index == elements.length - 1 ? 0 : index + 1;
    }

    @Override
    public E get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException(Strings.concat("index: ", index, ", size: ", count));
        }
        return (E) elements[positiveMod(head + index)];
    }

    @Override
    public boolean add(E element) {
        Object[] array = elements;
        if (count == array.length) {
            // Grows by half and unrolls the ring so that head is 0 again.
            Object[] grown = new Object[array.length + (array.length >> 1)];
            ArrayUtils.copyRange(array, 0, grown, head, array.length);
            ArrayUtils.copyRange(array, array.length - head, grown, 0, head);
            head = 0;
            elements = grown;
        }
        // head + count stays below 2 * length, so positiveMod lands on the first free slot after
        // the last element.
        elements[positiveMod(head + count)] = element;
        count++;
        return true;
    }

    public final E removeFirst() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        E e = (E) elements[head];
        // The slot is nulled so the array no longer holds the removed element.
        elements[head] = null;
        head = incremented(head);
        count--;
        return e;
    }

}
