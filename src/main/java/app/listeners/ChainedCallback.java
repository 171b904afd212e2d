/*
 * Holds a kind selector and two untyped values that serve two separate uses, depending on which
 * interface the caller goes through. As a Dispatcher.Job, call asks the UploadCoordinator in first
 * whether its store has pending events for the DeliveryContext in second. As a listener action,
 * invoke branches on kind.
 */
package app.listeners;

import app.core2.Dispatcher;
import app.delivery.DeliveryContext;
import app.media6.AnalyticsListener;
import app.scheduling.UploadCoordinator;
import app.playback.ListenerSet;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.l.p_2;

public final class ChainedCallback implements p_2.a_2, Dispatcher.Job, ListenerSet.Action {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() {
        // Both fields are cast on every call, so an instance built for listener dispatch throws
        // ClassCastException here.
        return ((UploadCoordinator) first).store.hasPendingEvents((DeliveryContext) second);
    }

    /**
     * Here kind 0 reads the same fields as b_2.a_2 and ac, and any other kind only calls onCleared
     * on the AnalyticsListener.
     */
    @Override
    public final void invoke(Object arg) {
        switch (kind) {
            case 0 -> a_2.i((b_2.a_2) first, (ac) second, (b_2) arg);
            default -> ((AnalyticsListener) arg).onCleared();
        }
    }

    /**
     * Nothing checks that kind matches the stored types; a mismatch shows up only when invoke or
     * call runs.
     */
    public ChainedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
