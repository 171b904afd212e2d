package app.media6;

import app.playback.ListenerSet;
import app.source.SourceInfo;

/**
 * Signals an abort at the stored priority to an AdHost; only the priority is kept.
 */
public final class AbortAction implements ListenerSet.Action {
    public final int priority;

    public AbortAction(int priority, SourceInfo.PositionInfo oldPosition, SourceInfo.PositionInfo newPosition, AdHost.AdHostCallback adHostCallback) {
        this.priority = priority;
    }

    @Override
    public final void invoke(Object listener) {
        AdHost adHost = (AdHost) listener;
        // beforeAbort always runs before onAbort.
        adHost.beforeAbort();
        adHost.onAbort(this.priority);
    }
}
