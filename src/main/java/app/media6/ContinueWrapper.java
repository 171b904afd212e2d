package app.media6;

import app.playback.ListenerSet;
import app.playback.FlagSet;
import app.source.SourceInfo;

/**
 * Merges the dispatch flags with the target's events into one EventSet, then calls onContinue with
 * the stored source.
 */
public final class ContinueWrapper implements ListenerSet.IterationAction {
    public final ContinueTarget target;
    public final SourceInfo source;

    public ContinueWrapper(ContinueTarget target, SourceInfo source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public final void dispatch(Object listener, FlagSet flags) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        AnalyticsListener.EventSet events = new AnalyticsListener.EventSet(flags, this.target.events);
        analyticsListener.onContinue(this.source, events);
    }
}
