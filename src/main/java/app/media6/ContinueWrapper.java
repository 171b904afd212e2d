package app.media6;

import app.playback.ListenerSet;
import app.playback.FlagSet;
import app.source.Player;

/**
 * Merges the dispatch flags with the target's events into one EventSet, then calls onContinue with
 * the stored player.
 */
public final class ContinueWrapper implements ListenerSet.IterationAction {
    public final ContinueTarget target;
    public final Player player;

    public ContinueWrapper(ContinueTarget target, Player player) {
        this.target = target;
        this.player = player;
    }

    @Override
    public final void dispatch(Object listener, FlagSet flags) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        AnalyticsListener.EventSet events = new AnalyticsListener.EventSet(flags, this.target.events);
        analyticsListener.onContinue(this.player, events);
    }
}
