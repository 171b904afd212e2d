package app.media6;

import app.playback.ListenerSet;

/**
 * Signals onVolume to an AnalyticsListener; the volume level is not stored.
 */
public final class VolumeAction implements ListenerSet.Action {
    public VolumeAction(AnalyticsListener.EventTime eventTime, float volume) {
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onVolume();
    }
}
