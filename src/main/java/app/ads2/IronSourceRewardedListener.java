/*
 * Maps three rewarded-video events onto the reward listener: an available ad calls showRewardAd, a
 * granted reward calls markRewardUnlocked, and a failed show calls onRewardFailed. The listener is
 * looked up through rewardFlow at each event, and nothing happens when rewardFlow or its listener
 * is null. Clicks, opening, closing and unavailability are ignored.
 */
package app.ads2;

import ads.manager.AdManager.RewardFlowListener;
import app.ads.listener.RewardListener;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * Forwards LevelPlay rewarded-video events to the reward listener of the manager behind
 * rewardFlow.
 */
public final class IronSourceRewardedListener implements LevelPlayRewardedVideoListener {
    public final IronSourceManager ironSourceAds;

    public IronSourceRewardedListener(IronSourceManager ironSourceAds) {
        this.ironSourceAds = ironSourceAds;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
        // rewardFlow is read when the event arrives, so a flow set after this listener was created
        // still receives it.
        RewardFlowListener rewardFlow = this.ironSourceAds.rewardFlow;
        if (rewardFlow != null) {
            RewardListener rewardListener = rewardFlow.adManager.rewardListener;
            if (rewardListener != null) {
                rewardListener.showRewardAd();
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

    /**
     * The reward is unlocked on this event alone; closing the ad plays no part, since onAdClosed
     * does nothing.
     */
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        RewardFlowListener rewardFlow = this.ironSourceAds.rewardFlow;
        if (rewardFlow != null) {
            RewardListener rewardListener = rewardFlow.adManager.rewardListener;
            if (rewardListener != null) {
                rewardListener.markRewardUnlocked();
            }
        }
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        RewardFlowListener rewardFlow = this.ironSourceAds.rewardFlow;
        if (rewardFlow != null) {
            ironSourceError.getErrorMessage();
            RewardListener rewardListener = rewardFlow.adManager.rewardListener;
            if (rewardListener != null) {
                rewardListener.onRewardFailed();
            }
        }
    }

    @Override
    public void onAdUnavailable() {
    }
}
