package app.listeners;

import app.media6.AnalyticsListener;
import app.playback.ListenerSet;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;

public final class SyncCallback implements p_2.a_2, ListenerSet.Action {
    public final int kind;
    public final Object eventTime;
    public final Object counters;

    @Override
    public final void invoke(Object arg) {
        // Kind 0 needs eventTime as b_2.a_2 and counters as e_2. Other kinds only call onRefreshed
        // on the AnalyticsListener and leave both fields unread.
        switch (kind) {
            case 0 -> a_2.synchronized_((b_2.a_2) eventTime, (e_2) counters, (b_2) arg);
            default -> ((AnalyticsListener) arg).onRefreshed();
        }
    }

    public SyncCallback(int kind, Object eventTime, Object counters) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.counters = counters;
    }
}
