// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Loads succeed (posted to the main looper, since callers attach listeners after the load call)
 * unless {@link #failLoads} is set; a show reports opened, shown/rewarded and closed.
 */
public abstract class IronSource {

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER, NATIVE_AD }

    /** Set only by tests: every load then reports a failure. */
    public static boolean failLoads;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedListener;
    private static boolean interstitialReady;
    private static boolean rewardedAvailable;

    /**
     * The stub ignores the app key and ad units and starts nothing, whereas the real SDK must be
     * initialized before its ads can load; loads here do not check for it.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void setUserId(String userId) {
    }

    /** No advertising ID service behind the stand-in. */
    public static String getAdvertiserId(Context context) {
        return "";
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        MAIN.post(() -> {
            LevelPlayBannerListener listener = banner.getLevelPlayBannerListener();
            if (listener == null) return;
            if (failLoads) listener.onAdLoadFailed(noFill());
            else listener.onAdLoaded(new AdInfo());
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.setLevelPlayBannerListener(null);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            interstitialReady = !failLoads;
            LevelPlayInterstitialListener l = interstitialListener;
            if (l == null) return;
            if (interstitialReady) l.onAdReady(new AdInfo());
            else l.onAdLoadFailed(noFill());
        });
    }

    /**
     * The real SDK presents a full-screen ad; this stub shows nothing and calls opened,
     * show-succeeded and closed at once, on the caller's thread.
     */
    public static void showInterstitial() {
        LevelPlayInterstitialListener l = interstitialListener;
        AdInfo info = new AdInfo();
        if (!interstitialReady) {
            if (l != null) l.onAdShowFailed(new IronSourceError(509, "No ads to show"), info);
            return;
        }
        interstitialReady = false;
        if (l == null) return;
        l.onAdOpened(info);
        l.onAdShowSucceeded(info);
        l.onAdClosed(info);
    }

    /** Rewarded video loads by itself: availability is reported once a listener is set. */
    public static void setLevelPlayRewardedVideoListener(final LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
        MAIN.post(() -> {
            rewardedAvailable = !failLoads;
            if (listener == null) return;
            if (rewardedAvailable) listener.onAdAvailable(new AdInfo());
            else listener.onAdUnavailable();
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedAvailable;
    }

    /**
     * As with the interstitial, nothing is shown: the stub reports opened, a reward with an empty
     * Placement, and closed right away.
     */
    public static void showRewardedVideo() {
        LevelPlayRewardedVideoListener l = rewardedListener;
        AdInfo info = new AdInfo();
        if (l == null) return;
        if (!rewardedAvailable) {
            l.onAdShowFailed(new IronSourceError(509, "No ads to show"), info);
            return;
        }
        l.onAdOpened(info);
        l.onAdRewarded(new Placement(), info);
        l.onAdClosed(info);
    }

    private static IronSourceError noFill() {
        return new IronSourceError(509, "No fill");
    }
}
