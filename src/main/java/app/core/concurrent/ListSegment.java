package app.core.concurrent;

/**
 * A segment of a concurrent list, numbered by id. A removed segment is unlinked by remove; the tail
 * is never unlinked.
 */
public abstract class ListSegment<S extends ListSegment<S>> extends ListNode<S> {
    public final long id;

    protected ListSegment(long id, S prev) {
        super(prev);
        this.id = id;
    }

    public abstract boolean isRemoved();

    /** Links the nearest live predecessor to the nearest live successor, skipping this segment. */
    public final void remove() {
        S next = getNext();
        if (next == null) {
            return;
        }
        S prev = this.prev;
        // If every predecessor is removed, prev ends as null and next is left with no predecessor.
        while (prev != null && prev.isRemoved()) {
            prev = prev.prev;
        }
        // The walk stops at the tail even when the tail is removed, so next is never null.
        while (next.isRemoved() && next.getNext() != null) {
            next = next.getNext();
        }
        next.prev = prev;
        if (prev != null) {
            prev._next = next;
        }
    }
}
