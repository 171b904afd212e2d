package app.ads2;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;

import ads.manager.AdManager.RewardFlowListener;
import ads.manager.InterstitialDialog;
import app.ads.listener.AdCloseListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * AppLovin MAX state for one activity: the banner, interstitial, rewarded and native ads and what
 * their listeners need.
 */
public final class AppLovinManager {
    public final Activity activity;

    /**
     * All ad fields start null. The constructor sets only the activity.
     */
    public RelativeLayout bannerContainer;
    public RelativeLayout bannerShimmer;
    public MaxAdView bannerView;

    public MaxInterstitialAd interstitialAd;
    public InterstitialDialog dialog;
    public AdCloseListener closeListener;
    // Failed interstitial loads in a row; the retry delay doubles with each, up to 64 s.
    public int retryCount;

    public MaxRewardedAd rewardedAd;
    public RewardFlowListener rewardFlow;

    public MaxNativeAdLoader nativeAdLoader;
    /**
     * The native ad currently held; null until one loads.
     */
    public MaxAd nativeAd;

    public AppLovinManager(Activity activity) {
        this.activity = activity;
    }

    // The view the native ad is rendered into; every template size uses the same view here.
    public MaxNativeAdView createNativeAdView(int layoutType) {
        return new MaxNativeAdView(activity);
    }

    /**
     * Delegates to AdMobManager so both networks build the call-to-action background the same way.
     */
    public static GradientDrawable createRoundedBackground(float cornerRadius, int backgroundColor) {
        return AdMobManager.createRoundedBackground(cornerRadius, backgroundColor);
    }

    /**
     * Only the top two corners are rounded; this delegates to AdMobManager as well.
     */
    public static GradientDrawable createTopRoundedBackground(float topLeftRadius, float topRightRadius, int backgroundColor) {
        return AdMobManager.createTopRoundedBackground(topLeftRadius, topRightRadius, backgroundColor);
    }
}
