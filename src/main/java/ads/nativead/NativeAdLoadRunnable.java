/*
 * When run, it stores the loaded adapter data and view binder on the native ad and then tells the
 * ad's listener that the ad loaded. The fields are written before the callback, so a listener that
 * reads the ad inside onAdLoaded already sees the new data.
 */
package ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadRunnable implements Runnable {

    public final LevelPlayNativeAd nativeAd;
    public final AdapterNativeAdData adapterNativeAdData;
    public final AdapterNativeAdViewBinder nativeAdViewBinder;
    public final AdInfo adInfo;

    public NativeAdLoadRunnable(
        LevelPlayNativeAd nativeAd,
        AdapterNativeAdData adapterNativeAdData,
        AdapterNativeAdViewBinder nativeAdViewBinder,
        AdInfo adInfo
    ) {
        this.nativeAd = nativeAd;
        this.adapterNativeAdData = adapterNativeAdData;
        this.nativeAdViewBinder = nativeAdViewBinder;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        LevelPlayNativeAd nativeAd = this.nativeAd;
        AdapterNativeAdData adapterNativeAdData = this.adapterNativeAdData;
        AdapterNativeAdViewBinder nativeAdViewBinder = this.nativeAdViewBinder;

        // The ad, data and binder must be non-null, and each check throws a NullPointerException
        // naming its argument. adInfo is passed through without a check.
        Intrinsics.checkNotNullParameter(nativeAd, "this$0");
        Intrinsics.checkNotNullParameter(adapterNativeAdData, "$adapterNativeAdData");
        Intrinsics.checkNotNullParameter(nativeAdViewBinder, "$nativeAdViewBinder");

        nativeAd.try_ = adapterNativeAdData;
        nativeAd.case_ = nativeAdViewBinder;
        LevelPlayNativeAdListener listener =
                nativeAd.for_;
        // With no listener, the data and binder are still stored on the ad, but no one is
        // notified.
        if (listener != null) {
            listener.onAdLoaded(nativeAd, adInfo);
        }
    }
}
