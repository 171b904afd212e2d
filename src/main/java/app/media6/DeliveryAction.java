/*
 * Holds one delivery event's values and sends the same values to every AnalyticsListener that a
 * ListenerSet invokes it on.
 */
package app.media6;

import app.playback.ListenerSet;

/**
 * Passes the event time, the mode and a microsecond timestamp to AnalyticsListener.onDelivery.
 */
public final class DeliveryAction implements ListenerSet.Action {
    public final AnalyticsListener.EventTime eventTime;
    public final long timestampUs;
    public final int mode;

    /**
     * Arguments take mode before timestampUs, while onDelivery receives event time, mode, then
     * timestamp.
     */
    public DeliveryAction(AnalyticsListener.EventTime eventTime, int mode, long timestampUs, long elapsedUs) {
        this.eventTime = eventTime;
        this.mode = mode;
        this.timestampUs = timestampUs;
    }

    @Override
    public final void invoke(Object listener) {
        long timestampUs = this.timestampUs;
        ((AnalyticsListener) listener).onDelivery(this.eventTime, this.mode, timestampUs);
    }
}
