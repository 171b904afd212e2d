/*
 * Initializes the ironSource SDK for banner, interstitial and rewarded video units. It places an
 * ironSource banner into the activity's banner container and swaps it with the shimmer placeholder
 * as loading succeeds or fails. The public closeListener is where IronSourceInterstitialListener
 * looks when an interstitial closes or fails to show. Exceptions from the SDK setup and banner
 * steps are caught and dropped.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import ads.manager.AdManager.RewardFlowListener;
import ads.manager.InterstitialDialog;
import app.ads.listener.AdCloseListener;

public final class IronSourceManager {

    public final Activity activity;

    public IronSourceBannerLayout banner;
    public RelativeLayout bannerContainer;

    public RelativeLayout shimmerBanner;

    /**
     * The advertiser id is set as the user id before init. Any exception inside the try is
     * swallowed, so construction does not throw.
     */
    public IronSourceManager(Activity activity, String appKey) {
        this.activity = activity;
        try {
            IronSource.setUserId(IronSource.getAdvertiserId(activity.getApplicationContext()));
            IronSource.init(activity, appKey, IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
        } catch (Exception ignored) {
        }
    }

    /**
     * Each call creates a new standard-size banner, inserts it at index 0 of the container,
     * attaches the listener and then starts the load. The listener only toggles visibility, since
     * the banner is already in the container.
     */
    public final void loadBanner() {
        try {
            bannerContainer = activity.findViewById(R.id.adView);
            shimmerBanner = activity.findViewById(R.id.shimmerBanner);
            banner = IronSource.createBanner(activity, ISBannerSize.BANNER);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // Index 0 places the banner first among the container's children, so later children
            // draw over it.
            bannerContainer.addView(banner, 0, layoutParams);
            banner.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                @Override
                public void onAdLoaded(AdInfo adInfo) {
                    shimmerBanner.setVisibility(View.GONE);
                    bannerContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoadFailed(IronSourceError ironSourceError) {
                    shimmerBanner.setVisibility(View.VISIBLE);
                    bannerContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked(AdInfo adInfo) {

                }

                @Override
                public void onAdScreenPresented(AdInfo adInfo) {

                }

                @Override
                public void onAdScreenDismissed(AdInfo adInfo) {

                }

                @Override
                public void onAdLeftApplication(AdInfo adInfo) {

                }
            });
            // The load starts after the listener is attached, so the loaded or failed event
            // reaches it.
            IronSource.loadBanner(banner);
        } catch (Exception ignored) {
        }
    }

    /**
     * Set from outside; IronSourceInterstitialListener calls closeListener when an interstitial
     * closes or fails to show.
     */
    public RewardFlowListener rewardFlow;
    public AdCloseListener closeListener;

    public InterstitialDialog dialogHolder;

}
