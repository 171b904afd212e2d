package app.media6;

import app.period.Factory;
import app.playback.ListenerSet;

/**
 * Signals onQueue to an AnalyticsListener; the constructor arguments are not kept.
 */
public final class QueueAction implements ListenerSet.Action {
    public QueueAction(AnalyticsListener.EventTime eventTime, Factory dataSourceFactory) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onQueue();
    }
}
