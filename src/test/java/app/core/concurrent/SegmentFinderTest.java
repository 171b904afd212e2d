/*
 * Checks that SegmentFinder walks a linked chain of segments from a head to the one with a
 * requested id, creating any missing segments on the way, and returns the closed marker once the
 * chain has been closed.
 */
package app.core.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SegmentFinderTest {

    static final class Segment extends ListSegment<Segment> {
        Segment(long id, Segment prev) {
            super(id, prev);
        }

        @Override
        public boolean isRemoved() {
            return false;
        }
    }

    @Test
    public void findsOrCreatesTheSegmentForAnId() {
        Segment head = new Segment(0, null);
        Segment second = (Segment) SegmentFinder.findSegment(head, 2, (Long id, Segment prev) -> new Segment(id, prev));
        assertEquals(2, second.id);
        // Reaching id 2 from id 0 also created the segment with id 1 between them, and that
        // segment is linked as the new segment's prev.
        assertEquals(1, head.getNext().id);
        assertSame(head.getNext(), second.prev);
        assertSame(second, SegmentFinder.findSegment(head, 2, (Long id, Segment prev) -> new Segment(id, prev)));
        // Setting the closed marker as the next link of the last segment stops any search that
        // must go past it.
        ListNode.NEXT.set(second, SegmentFinder.closedSymbol);
        assertSame(SegmentFinder.closedSymbol, SegmentFinder.findSegment(head, 3, (Long id, Segment prev) -> new Segment(id, prev)));
    }
}
