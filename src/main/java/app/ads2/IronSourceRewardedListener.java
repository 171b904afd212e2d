package app.ads2;

import ads.manager.AdManager.IronSourceFlowListener;
import app.ads.listener.RewardFailedCallback;
import app.handlers.ContactsRewardCallback;
import rewardevents.BannerCallback;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Forwards LevelPlay rewarded-video events to the reward listener of the manager behind
 * bannerCallback. Every path casts bannerCallback to IronSourceFlowListener and the reward
 * listener to ContactsRewardCallback; any other type throws ClassCastException.
 */
public final class IronSourceRewardedListener implements LevelPlayRewardedVideoListener {
    public final IronSourceAds fieldNode;

    public IronSourceRewardedListener(IronSourceAds ironSourceAds) {
        this.fieldNode = ironSourceAds;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
        // Availability is the cue to show the reward ad. Nothing happens if either callback is
        // null.
        BannerCallback bannerCallback = this.fieldNode.bannerCallback;
        if (bannerCallback != null) {
            RewardFailedCallback rewardFailedCallback = ((IronSourceFlowListener) bannerCallback).adManager.rewardListener;
            if (rewardFailedCallback != null) {
                ((ContactsRewardCallback) rewardFailedCallback).showRewardAd();
            }
        }
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        BannerCallback bannerCallback = this.fieldNode.bannerCallback;
        if (bannerCallback != null) {
            RewardFailedCallback rewardFailedCallback = ((IronSourceFlowListener) bannerCallback).adManager.rewardListener;
            // The reward is unlocked only on the rewarded event, never on open or close.
            if (rewardFailedCallback != null) {
                ((ContactsRewardCallback) rewardFailedCallback).markRewardUnlocked();
            }
        }
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        BannerCallback bannerCallback = this.fieldNode.bannerCallback;
        if (bannerCallback != null) {
            // The message is not passed on. The reward listener only learns that showing failed.
            ironSourceError.getErrorMessage();
            RewardFailedCallback rewardFailedCallback = ((IronSourceFlowListener) bannerCallback).adManager.rewardListener;
            if (rewardFailedCallback != null) {
                ((ContactsRewardCallback) rewardFailedCallback).onRewardFailed();
            }
        }
    }

    @Override
    public void onAdUnavailable() {
    }
}
