package app.listeners;

import app.media6.AnalyticsListener;
import app.playback.ListenerSet;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.l.p_2;

public final class ExceptionCallback implements p_2.a_2, ListenerSet.Action {
    public final int kind;
    public final Object eventTime;
    public final Exception payload;

    @Override
    public final void invoke(Object listener) {
        // Kind 0 needs payload to be an ak and listener a b_2. Other kinds ignore eventTime and
        // payload and only call onStopped on the AnalyticsListener.
        switch (kind) {
            case 0 -> a_2.t((b_2.a_2) eventTime, (ak) payload, (b_2) listener);
            default -> ((AnalyticsListener) listener).onStopped();
        }
    }

    /**
     * kind comes last in this constructor, unlike the sibling callbacks where it comes first.
     */
    public ExceptionCallback(Object eventTime, Exception payload, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.payload = payload;
    }
}
