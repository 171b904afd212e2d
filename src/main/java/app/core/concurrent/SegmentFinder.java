/*
 * Walks a singly linked chain of segments from head to the first segment that is not removed and
 * whose id is at least goalIndex, creating missing successors on the way. It returns that segment,
 * or the closed marker if a next link holds it. Example: from head id 0 with goal 2 and no links,
 * segments 1 and 2 are created and linked, and 2 is returned.
 */
package app.core.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

public final class SegmentFinder {

    public static final StateToken closedSymbol = new StateToken("CLOSED");

    public static final <S extends ListSegment<S>> Object findSegment(S head, long goalIndex, Function2<? super Long, ? super S, ? extends S> createNewSegment) {
        S s = head;
        while (s.id < goalIndex || s.isRemoved()) {
            Object next = ListNode.NEXT.get(s);
            Object symbol = closedSymbol;
            if (next == symbol) {
                return symbol;
            }
            ListSegment newSeg = (ListSegment) next;
            if (newSeg == null) {
                // A created successor gets id s.id + 1, so ids stay consecutive along created
                // links.
                newSeg = createNewSegment.invoke(Long.valueOf(s.id + 1), s);
                boolean installed;
                AtomicReferenceFieldUpdater updater = ListNode.NEXT;
                // Link the new segment unless another thread has linked one first.
                while (true) {
                    if (updater.compareAndSet(s, null, newSeg)) {
                        installed = true;
                        break;
                    }
                    if (updater.get(s) != null) {
                        installed = false;
                        break;
                    }
                }
                // Losing the race discards newSeg, and the loop then follows whatever successor
                // the other thread linked.
                if (!installed) {
                    continue;
                }
                if (s.isRemoved()) {
                    s.remove();
                }
            }
            s = (S) newSeg;
        }
        return s;
    }
}
