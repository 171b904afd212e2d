package app.media6;

import app.playback.ListenerSet;

/**
 * Signals onFlag to an AnalyticsListener; none of the constructor arguments are kept.
 */
public final class FlagAction implements ListenerSet.Action {
    public FlagAction(int value, AnalyticsListener.EventTime eventTime, boolean enabled) {}

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onFlag();
    }
}
