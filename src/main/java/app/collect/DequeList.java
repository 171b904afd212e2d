/*
 * A list view over a ring-buffer deque. size and remove(int) cast this to RingDeque and work
 * directly on its elements array, head index and count, so every subclass must be a RingDeque.
 * Removal picks the cheapest path: the last and first items come off the ends, and a middle item
 * is closed up by shifting whichever side of it is shorter.
 */
package app.collect;

import java.util.AbstractList;
import java.util.List;
import java.util.NoSuchElementException;

import listing.Lists;
import text.Strings;

public abstract class DequeList<E> extends AbstractList<E>  implements List<E> {

    @Override
    public final E remove(int index) {
        RingDeque deque  = (RingDeque) this;
        int size  = deque.count;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(Strings.concat("index: ", index, ", size: ", size));
        } else if (index == Lists.lastIndex(deque)) {
            if (deque.isEmpty()) {
                throw new NoSuchElementException("ArrayDeque is empty.");
            }
            int head = deque.head;
            // The last item's slot is head plus lastIndex, wrapped by positiveMod. It is nulled so
            // the array keeps no reference, and count shrinks while head stays where it is.
            int lastSlot = deque.positiveMod(Lists.lastIndex(deque) + head);
            Object[] elements = deque.elements;
            E removed = (E) elements[lastSlot];
            elements[lastSlot] = null;
            deque.count--;
            return removed;
        } else if (index == 0) {
            return (E) deque.removeFirst();
        } else {
            // The physical slot is head + index, wrapped to the array length.
            int slot  = deque.positiveMod(deque.head + index);
            Object[] elements = deque.elements;
            E removed = (E) elements[slot];
            // This branch runs when fewer items lie before the slot than after it. The front part
            // shifts one slot right into the gap and head advances. For example, count 10 and
            // index 3 moves the 3 earlier items instead of the 6 later ones.
            if (index < deque.count >> 1) {
                int head = deque.head;
                if (slot >= head) {
                    ArrayUtils.copyRange(elements, head + 1, elements, head, slot);
                } else {
                    ArrayUtils.copyRange(elements, 1, elements, 0, slot);
                    Object[] wrapped = deque.elements;
                    wrapped[0] = wrapped[wrapped.length - 1];
                    int wrappedHead = deque.head;
                    ArrayUtils.copyRange(wrapped, wrappedHead + 1, wrapped, wrappedHead, wrapped.length - 1);
                }
                Object[] current = deque.elements;
                int oldHead = deque.head;
                current[oldHead] = null;
                deque.head = deque.incremented(oldHead);
            } else {
                int head = deque.head;
                int tailSlot = deque.positiveMod(Lists.lastIndex(deque) + head);
                if (slot <= tailSlot) {
                    Object[] current = deque.elements;
                    ArrayUtils.copyRange(current, slot, current, slot + 1, tailSlot + 1);
                } else {
                    Object[] current = deque.elements;
                    ArrayUtils.copyRange(current, slot, current, slot + 1, current.length);
                    Object[] wrapped = deque.elements;
                    wrapped[wrapped.length - 1] = wrapped[0];
                    ArrayUtils.copyRange(wrapped, 0, wrapped, 1, tailSlot + 1);
                }
                deque.elements[tailSlot] = null;
            }
            deque.count--;
            return removed;
        }
    }

    @Override
    public final int size() {
        return ((RingDeque) this).count;
    }


}
