/*
 * Holds one activity's Facebook Audience Network objects as plain mutable fields, grouped by
 * format: the banner views, the interstitial with its pre-ad dialog and close listener, the
 * rewarded ad with its reward flow, and the native ad with its media view. Nothing is loaded here,
 * and every field but the two set in the constructor starts null. The static helpers only pass
 * their arguments to AdMobManager's.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.RelativeLayout;

import ads.manager.AdManager.RewardFlowListener;
import ads.manager.InterstitialDialog;
import app.ads.listener.AdCloseListener;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.RewardedVideoAd;

/**
 * Facebook Audience Network state for one activity: the banner, interstitial, rewarded and native
 * ads and what their listeners need.
 */
public final class AdContainer {
    public final Activity activity;
    public final Context context;

    public RelativeLayout container;
    public RelativeLayout shimmerView;
    public AdView adView;

    public InterstitialAd interstitialAd;
    public InterstitialDialog dialog;
    public AdCloseListener closeListener;

    public RewardedVideoAd rewardedVideoAd;
    public RewardFlowListener rewardFlow;

    public NativeAd nativeAd;
    public MediaView mediaView;

    public AdContainer(Activity activity) {
        this.activity = activity;
        // The activity is kept a second time as a plain Context for calls that need only that.
        this.context = activity;
    }

    public static GradientDrawable createRoundedBackground(float cornerRadius, int backgroundColor) {
        return AdMobManager.createRoundedBackground(cornerRadius, backgroundColor);
    }

    public static GradientDrawable createTopRoundedBackground(float topLeftRadius, float topRightRadius, int backgroundColor) {
        return AdMobManager.createTopRoundedBackground(topLeftRadius, topRightRadius, backgroundColor);
    }
}
