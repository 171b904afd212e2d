/*
 * Captures an event time, an index and two an.e_2 values at construction, and when invoked passes
 * them with the listener, cast to b_2, to a_2.s.
 */
package app.listeners;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

public final class ForwardingListener implements p_2.a_2 {
    public final b_2.a_2 eventTime;
    public final int index;
    public final an.e_2 firstInfo;
    public final an.e_2 secondInfo;

    @Override
    public final void invoke(Object listener) {
        a_2.s(eventTime, index, firstInfo, secondInfo, (b_2) listener);
    }

    /**
     * The constructor takes the two infos before the index, while a_2.s takes the index first, so
     * keep the argument order straight when changing either call.
     */
    public ForwardingListener(b_2.a_2 eventTime, an.e_2 firstInfo, an.e_2 secondInfo, int index) {
        this.eventTime = eventTime;
        this.index = index;
        this.firstInfo = firstInfo;
        this.secondInfo = secondInfo;
    }
}
