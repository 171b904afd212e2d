package app.core.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a singly linked concurrent list: _next is changed only through NEXT; it is null at the
 * tail, or a marker once the list is closed. prev points back to the predecessor.
 */
public abstract class ListNode<N extends ListNode<N>> {
    public static final AtomicReferenceFieldUpdater<ListNode, Object> NEXT = AtomicReferenceFieldUpdater.newUpdater(
            ListNode.class, Object.class, "_next");

    public volatile Object _next;
    /**
     * Set by the constructor and rewritten by ListSegment.remove when a neighbour is unlinked.
     */
    public volatile N prev;

    protected ListNode(N prev) {
        this.prev = prev;
    }

    public final N getNext() {
        Object next = NEXT.get(this);
        // A closed-list marker and null both read as no next node.
        return next instanceof ListNode ? (N) next : null;
    }
}
