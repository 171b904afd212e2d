package app.media6;

import app.playback.ListenerSet;

/**
 * Signals onFlag to an AdHost; none of the constructor arguments are kept.
 */
public final class FlagAction implements ListenerSet.Action {
    public FlagAction(int value, AdHost.AdHostCallback callback, boolean enabled) {}

    @Override
    public final void invoke(Object listener) {
        ((AdHost) listener).onFlag();
    }
}
