/*
 * Keeps a list of items and signals onList to an AnalyticsListener; the list is not passed along.
 */
package app.media6;

import java.util.List;

import app.playback.ListenerSet;

public final class ListAction implements ListenerSet.Action {

    public final List items;

    public ListAction(AnalyticsListener.EventTime eventTime, List items) {
        this.items = items;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onList();
    }
}
