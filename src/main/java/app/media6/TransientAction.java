package app.media6;

import app.playback.ListenerSet;

/**
 * Signals onTransient to an AnalyticsListener; the event time and both ints are not stored.
 */
public final class TransientAction implements ListenerSet.Action {
    public TransientAction(AnalyticsListener.EventTime eventTime, int first, int second) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onTransient();
    }
}
