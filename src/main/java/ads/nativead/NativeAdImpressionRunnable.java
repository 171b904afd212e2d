/*
 * Holds a native ad and its ad info so that, when run, the ad's listener receives an impression
 * callback for them.
 */
package ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdImpressionRunnable implements Runnable {

    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;

    public NativeAdImpressionRunnable(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        LevelPlayNativeAd nativeAd = this.nativeAd;
        Intrinsics.checkNotNullParameter(nativeAd, "this$0");
        // The listener is read at run time, not at construction, so one set or cleared in between
        // is the one used; with none set nothing happens.
        LevelPlayNativeAdListener listener = nativeAd.for_;
        if (listener != null) {
            listener.onAdImpression(nativeAd, adInfo);
        }
    }
}
