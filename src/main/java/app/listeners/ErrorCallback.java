package app.listeners;

import app.media6.AnalyticsListener;
import app.request.PendingRequest;
import app.playback.ListenerSet;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

public final class ErrorCallback implements p_2.a_2, ListenerSet.Action {
    public final int kind;
    public final Object eventTime;
    public final Object payload;

    @Override
    public final void invoke(Object arg) {
        // Kind 0 needs payload to be an Exception and arg a b_2. Other kinds need a PendingRequest
        // payload and an AnalyticsListener arg, and never read eventTime.
        switch (kind) {
            case 0 -> a_2.break_((b_2.a_2) eventTime, (Exception) payload, (b_2) arg);
            default -> {
                PendingRequest request = (PendingRequest) payload;
                ((AnalyticsListener) arg).onRequest(request);
            }
        }
    }

    public ErrorCallback(int kind, Object eventTime, Object payload) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.payload = payload;
    }
}
