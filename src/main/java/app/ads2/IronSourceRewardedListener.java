package app.ads2;

import ads.manager.AdManager.RewardFlowListener;
import app.ads.listener.RewardFailedCallback;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Forwards LevelPlay rewarded-video events to the reward listener of the manager behind
 * bannerCallback.
 */
public final class IronSourceRewardedListener implements LevelPlayRewardedVideoListener {
    public final IronSourceBanner fieldNode;

    public IronSourceRewardedListener(IronSourceBanner ironSourceAds) {
        this.fieldNode = ironSourceAds;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
        // Availability is the cue to show the reward ad. Nothing happens if either callback is
        // null.
        RewardFlowListener bannerCallback = this.fieldNode.bannerCallback;
        if (bannerCallback != null) {
            RewardFailedCallback rewardFailedCallback = ((RewardFlowListener) bannerCallback).adManager.rewardListener;
            if (rewardFailedCallback != null) {
                rewardFailedCallback.showRewardAd();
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
        RewardFlowListener bannerCallback = this.fieldNode.bannerCallback;
        if (bannerCallback != null) {
            RewardFailedCallback rewardFailedCallback = ((RewardFlowListener) bannerCallback).adManager.rewardListener;
            // The reward is unlocked only on the rewarded event, never on open or close.
            if (rewardFailedCallback != null) {
                rewardFailedCallback.markRewardUnlocked();
            }
        }
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        RewardFlowListener bannerCallback = this.fieldNode.bannerCallback;
        if (bannerCallback != null) {
            // The message is not passed on. The reward listener only learns that showing failed.
            ironSourceError.getErrorMessage();
            RewardFailedCallback rewardFailedCallback = ((RewardFlowListener) bannerCallback).adManager.rewardListener;
            if (rewardFailedCallback != null) {
                rewardFailedCallback.onRewardFailed();
            }
        }
    }

    @Override
    public void onAdUnavailable() {
    }
}
