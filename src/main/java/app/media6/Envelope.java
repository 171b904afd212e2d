/*
 * Holds a payload and, on invoke, signals onEnvelope to an AnalyticsListener without handing the
 * payload over.
 */
package app.media6;

import app.playback.ListenerSet;

public final class Envelope implements ListenerSet.Action {

    public final Object payload;

    public Envelope(AnalyticsListener.EventTime eventTime, Object payload, long timeMs) {
        this.payload = payload;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onEnvelope();
    }
}
