/*
 * Stores two untyped values and forwards them through two invoke overloads. The one-argument form
 * reports a source-ready event to an AnalyticsListener. The two-argument form passes the values
 * with a listener and m_2 flags to a_2.interface_.
 */
package app.listeners;

import app.media6.AnalyticsListener;
import app.source.DataSourceFactory;
import app.playback.ListenerSet;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;

public final class ListenerPair implements p_2.b_2, ListenerSet.Action {
    public final Object first;
    public final Object second;

    @Override
    public final void invoke(Object arg) {
        ((AnalyticsListener) arg).onSourceReady((AnalyticsListener.EventTime) first, (DataSourceFactory) second);
    }

    public ListenerPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Here first must be an a_2 and second an an, unlike in the one-argument invoke, so one
     * instance suits only one of the two paths.
     */
    @Override
    public final void invoke(Object listener, m_2 flags) {
        a_2.interface_((a_2) first, (an) second, (b_2) listener, flags);
    }
}
