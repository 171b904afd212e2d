/*
 * Clock backed by SystemClock.elapsedRealtime, which counts milliseconds since boot including
 * sleep.
 */
package app.clock;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock {
    @Override
    public final long getTimeMs() {
        return SystemClock.elapsedRealtime();
    }
}
