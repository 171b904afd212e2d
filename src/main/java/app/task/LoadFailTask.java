/*
 * Runnable that reports a load failure in one of two ways chosen by kind. Kind 0 passes an object
 * and an Exception to a static helper. Any other kind forwards the error to the load-failed
 * callback of the native ad's listener. The fields are set once in the constructor and are only
 * read by run.
 */
package app.task;

import checks.NullChecks;

import com.applovin.exoplayer2.m.n_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class LoadFailTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public LoadFailTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object elem = this.first;

        switch (kind) {
            case 0:
                n_2.a_2.do_((n_2.a_2) elem, (Exception) second);
                return;

            default:
                LevelPlayNativeAd levelPlayNativeAd = (LevelPlayNativeAd) elem;
                IronSourceError ironSourceError = (IronSourceError) second;

                // Throws at once if the ad is null, before its listener field is read.
                NullChecks.checkNotNull(levelPlayNativeAd, "this$0");
                LevelPlayNativeAdListener listener = levelPlayNativeAd.for_;
                // With no listener set, the failure is dropped without any effect.
                if (listener != null) {
                    listener.onAdLoadFailed(levelPlayNativeAd, ironSourceError);
                    return;
                }
                return;
        }
    }
}
