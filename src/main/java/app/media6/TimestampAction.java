/*
 * Signals onTimestamp to an AnalyticsListener; currentTimeMillis returns wall-clock milliseconds
 * since the epoch, read through a new Date.
 */
package app.media6;

import java.util.Date;

import app.playback.ListenerSet;

public final class TimestampAction implements ListenerSet.Action {
    public TimestampAction(int type, long timeMs, AnalyticsListener.EventTime eventTime) {
    }

    public static long currentTimeMillis() {
        return new Date().getTime();
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onTimestamp();
    }
}
