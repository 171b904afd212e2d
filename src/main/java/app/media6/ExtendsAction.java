package app.media6;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.i.a_2;

import app.playback.ListenerSet;

/**
 * Signals onExtend to an AnalyticsListener and also builds a g_2 from a Bundle.
 */
public final class ExtendsAction implements ListenerSet.Action, g_2.a_2 {

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onExtend();
    }

    public ExtendsAction() {}

    public ExtendsAction(AnalyticsListener.EventTime eventTime, int priority) {}

    /**
     * Delegates entirely to a_2.do_ with the given bundle.
     */
    @Override
    public g_2 fromBundle(Bundle bundle) {
        return a_2.do_(bundle);
    }
}
