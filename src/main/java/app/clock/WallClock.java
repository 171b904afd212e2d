/*
 * Clock returning System.currentTimeMillis, wall time that can jump when the system time changes.
 */
package app.clock;

public final class WallClock implements Clock {
    @Override
    public final long getTimeMs() {
        return System.currentTimeMillis();
    }
}
