package app.media6;

import app.playback.ListenerSet;
import app.source.RendererHolder;

/**
 * Signals onRelease to an AdHost; the holder and the index are not stored.
 */
public final class ReleaseAction implements ListenerSet.Action {
    public ReleaseAction(AdHost.AdHostCallback callback, RendererHolder rendererHolder, int index) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AdHost) listener).onRelease();
    }
}
