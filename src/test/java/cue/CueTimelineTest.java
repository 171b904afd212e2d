/*
 * Checks CueTimeline lookups over two events: hello shown from time 1_000_000, and the empty cue
 * from time 2_000_000.
 */
package cue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cache.Cue;
import java.util.Collections;
import org.junit.Test;

public class CueTimelineTest {
    @Test
    public void givesTheCueShownAtATimeAndTheNextEvent() {
        Cue hello = new Cue("hello");
        CueTimeline timeline = new CueTimeline(new Cue[] {hello, Cue.EMPTY}, new long[] {1_000_000L, 2_000_000L});

        // Before the first event time, no cue is shown.
        assertTrue(timeline.cuesAt(500_000L).isEmpty());
        assertEquals(Collections.singletonList(hello), timeline.cuesAt(1_000_000L));
        assertEquals(Collections.singletonList(hello), timeline.cuesAt(1_500_000L));
        assertTrue(timeline.cuesAt(2_500_000L).isEmpty());
        // From time 1_000_000 the next event is index 1; at the last event time none remains,
        // which gives -1.
        assertEquals(1, timeline.nextEventIndex(1_000_000L));
        assertEquals(-1, timeline.nextEventIndex(2_000_000L));
    }
}
