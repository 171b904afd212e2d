package app.media6;

import app.playback.ListenerSet;
import app.source.RendererHolder;

/**
 * Signals onRelease to an AnalyticsListener; the holder and the index are not stored.
 */
public final class ReleaseAction implements ListenerSet.Action {
    public ReleaseAction(AnalyticsListener.EventTime eventTime, RendererHolder rendererHolder, int index) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onRelease();
    }
}
