package app.media6;

import app.playback.ListenerSet;

/**
 * Passes the request, the mode and a microsecond timestamp to AnalyticsListener.onDelivery.
 */
public final class DeliveryAction implements ListenerSet.Action {
    public final AnalyticsListener.EventTime request;
    public final long timestampUs;
    public final int mode;

    /**
     * elapsedUs is accepted but not stored.
     */
    public DeliveryAction(AnalyticsListener.EventTime request, int mode, long timestampUs, long elapsedUs) {
        this.request = request;
        this.mode = mode;
        this.timestampUs = timestampUs;
    }

    @Override
    public final void invoke(Object listener) {
        long timestampUs = this.timestampUs;
        ((AnalyticsListener) listener).onDelivery(this.request, this.mode, timestampUs);
    }
}
