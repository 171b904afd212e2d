/*
 * Holds one event time and, on invoke, passes it with the listener, cast to b_2, to a_2.goto_; a
 * listener of any other type fails with ClassCastException.
 */
package app.listeners;

import app.source.AdContainer;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

public final class ListenerInvoker implements p_2.a_2, AdContainer.Listener {
    public final Object eventTime;

    @Override
    public final void invoke(Object listener) {
        a_2.goto_((b_2.a_2) eventTime, (b_2) listener);
    }

    public ListenerInvoker(Object eventTime) {
        this.eventTime = eventTime;
    }
}
