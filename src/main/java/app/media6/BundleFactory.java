package app.media6;

import android.os.Bundle;

import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.g_2;

import app.playback.ListenerSet;
import app.render.RenderEvent;
import app.source.BundleParser;
import app.source.BundleRecord;

/**
 * Acts both as an AnalyticsListener action and as a factory that builds objects from a Bundle.
 */
public final class BundleFactory implements ListenerSet.Action, g_2.a_2, BundleParser.Factory {
    public BundleFactory() {
    }

    public BundleFactory(AnalyticsListener.EventTime eventTime, RenderEvent renderEvent) {
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onBundleEvent();
    }

    /**
     * Any throwable from BundleRecord, checked ones included, propagates unchanged instead of
     * being wrapped.
     */
    @Override
    public BundleParser createFromBundle(Bundle bundle) {
        try {
            return new BundleRecord(bundle);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return az.if_(bundle);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never fails; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
