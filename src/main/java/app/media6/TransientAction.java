package app.media6;

import app.playback.ListenerSet;

/**
 * Signals onTransient to an AnalyticsListener; the callback and both ints are not stored.
 */
public final class TransientAction implements ListenerSet.Action {
    public TransientAction(AnalyticsListener.EventTime callback, int first, int second) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onTransient();
    }
}
