package app.media6;

import app.playback.DrmProviderRegistry;
import app.source.RendererHolder;

/**
 * Signals onRelease to an AdHost; the holder and the index are not stored.
 */
public final class ReleaseAction implements DrmProviderRegistry.Action {
    public ReleaseAction(AdHost.AdHostCallback callback, RendererHolder rendererHolder, int index) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AdHost) listener).onRelease();
    }
}
