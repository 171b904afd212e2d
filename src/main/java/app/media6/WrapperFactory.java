/*
 * Signals onWrap as a listener action. As a Mapper, apply wraps a ListenerTarget input in a new
 * ContinueTarget, and any other input fails with ClassCastException.
 */
package app.media6;

import app.playback.ListenerSet;
import app.playback.ListenerTarget;
import app.source.Player;
import app.event.Mapper;

public final class WrapperFactory implements ListenerSet.Action, Mapper {
    public WrapperFactory() {
    }

    public WrapperFactory(AnalyticsListener.EventTime eventTime, Player.Commands commands) {
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onWrap();
    }

    @Override
    public Object apply(Object input) {
        return new ContinueTarget((ListenerTarget) input);
    }
}
