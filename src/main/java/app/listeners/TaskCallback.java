package app.listeners;

import app.media6.AnalyticsListener;
import app.playback.ListenerSet;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

public final class TaskCallback implements p_2.a_2, ListenerSet.Action {
    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final void invoke(Object arg) {
        // Kind 0 forwards target and flag with arg as the listener. Any other kind ignores both
        // fields and uses arg as an AnalyticsListener.
        switch (kind) {
            case 0 -> {
                b_2.a_2 eventTime = (b_2.a_2) target;
                b_2 listener = (b_2) arg;
                a_2.transient_(eventTime, flag, listener);
            }
            default -> {
                AnalyticsListener host = (AnalyticsListener) arg;
                // The same host receives onPrepared and then onReady.
                host.onPrepared();
                host.onReady();
            }
        }
    }

    public TaskCallback(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
