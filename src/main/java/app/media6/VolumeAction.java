package app.media6;

import app.playback.ListenerSet;

/**
 * Signals onVolume to an AdHost; the volume level is not stored.
 */
public final class VolumeAction implements ListenerSet.Action {
    public VolumeAction(AdHost.AdHostCallback adHostCallback, float volume) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AdHost) listener).onVolume();
    }
}
