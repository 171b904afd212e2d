package app.media6;

import app.playback.ListenerSet;
import app.source.Player;

/**
 * Signals an abort at the stored priority to an AnalyticsListener; only the priority is kept.
 */
public final class AbortAction implements ListenerSet.Action {
    public final int priority;

    public AbortAction(int priority, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.priority = priority;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // beforeAbort always runs before onAbort.
        analyticsListener.beforeAbort();
        analyticsListener.onAbort(this.priority);
    }
}
