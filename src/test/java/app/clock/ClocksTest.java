/*
 * Checks the elapsed-realtime and wall clocks created by the factory holders.
 */
package app.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ClocksTest {

    @Test
    public void elapsedAndWallClocks() {
        Clock elapsed = (Clock) ElapsedRealtimeClockFactory.ElapsedRealtimeFactoryHolder.INSTANCE.get();
        // Each get creates a new clock rather than returning a shared one.
        assertNotSame(elapsed, ElapsedRealtimeClockFactory.ElapsedRealtimeFactoryHolder.INSTANCE.get());
        long start = elapsed.getTimeMs();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        // The elapsed clock follows Robolectric's SystemClock, so a 5 s advance moves it by
        // exactly 5000 ms.
        assertEquals(start + 5000, elapsed.getTimeMs());

        Clock wall = (Clock) WallClockFactory.WallClockFactoryHolder.INSTANCE.get();
        long before = System.currentTimeMillis();
        long now = wall.getTimeMs();
        // The wall clock's reading is bracketed by two System.currentTimeMillis reads.
        assertTrue(now >= before && now <= System.currentTimeMillis());
    }
}
