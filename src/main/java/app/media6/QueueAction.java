package app.media6;

import app.period.Factory;
import app.playback.ListenerSet;

/**
 * Signals onQueue to an AdHost; the constructor arguments are not kept.
 */
public final class QueueAction implements ListenerSet.Action {
    public QueueAction(AdHost.AdHostCallback callback, Factory dataSourceFactory) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AdHost) listener).onQueue();
    }
}
