package app.media6;

import app.playback.ListenerSet;

/**
 * Passes the request, the mode and a microsecond timestamp to AdHost.onDelivery.
 */
public final class DeliveryAction implements ListenerSet.Action {
    public final AdHost.AdHostCallback request;
    public final long timestampUs;
    public final int mode;

    /**
     * elapsedUs is accepted but not stored.
     */
    public DeliveryAction(AdHost.AdHostCallback request, int mode, long timestampUs, long elapsedUs) {
        this.request = request;
        this.mode = mode;
        this.timestampUs = timestampUs;
    }

    @Override
    public final void invoke(Object listener) {
        long timestampUs = this.timestampUs;
        ((AdHost) listener).onDelivery(this.request, this.mode, timestampUs);
    }
}
