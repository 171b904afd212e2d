/*
 * Checks that the session manager opens a session for the window an event refers to and finishes
 * it when playback moves to another window. The listener records session events in order, and
 * activeKey shows which session is current after each call.
 */
package app.media6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.period.PeriodSource;
import app.source.Timeline;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    @Test
    public void startsASessionPerWindowAndEndsTheOnePlayedPast() {
        List<String> events = new ArrayList<>();
        SessionManager manager = new SessionManager();
        manager.listener = new MetricsHandler() {
            @Override public void onSessionActive(AnalyticsListener.EventTime eventTime, String id) { events.add("active " + id); }
            @Override public void onSessionFinished(AnalyticsListener.EventTime eventTime, String id) { events.add("finished " + id); }
        };
        Timeline timeline = new Timeline(new Object[] {"p0", "p1"}, new int[] {0, 1});

        AnalyticsListener.EventTime first = new AnalyticsListener.EventTime(timeline, 0, new PeriodSource.MediaPeriodKey("p0", 0L));
        manager.update(first);
        String firstId = manager.activeKey;
        AnalyticsListener.EventTime second = new AnalyticsListener.EventTime(timeline, 1, new PeriodSource.MediaPeriodKey("p1", 1L));
        // The second event points at window 1, so the session opened for window 0 is finished and
        // a new one becomes active.
        manager.removeMatching(second, 0);

        assertNotEquals(firstId, manager.activeKey);
        // Order matters: the old session finishes before the new one is reported active, and the
        // ids differ.
        assertEquals(List.of("active " + firstId, "finished " + firstId, "active " + manager.activeKey), events);
    }
}
