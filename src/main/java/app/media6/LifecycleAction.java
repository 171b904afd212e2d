/*
 * Listener action that calls beforeLifecycle and then onLifecycle, in that order, on each
 * AnalyticsListener it is invoked with.
 */
package app.media6;

import app.load.LoadDetails;
import app.playback.ListenerSet;
import app.source.TrackInfo;

public final class LifecycleAction implements ListenerSet.Action {
    public LifecycleAction(AnalyticsListener.EventTime eventTime, TrackInfo trackInfo, LoadDetails details) {
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener ad = (AnalyticsListener) listener;
        ad.beforeLifecycle();
        ad.onLifecycle();
    }
}
