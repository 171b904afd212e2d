/*
 * Does the same for AppLovin MAX rewarded ads through the manager's rewardFlow: a load shows the
 * ad, a load failure reports onRewardFailed and onUserRewarded unlocks the reward, each only when
 * the flow and its callback are non-null. After the ad is hidden or fails to display, a new load
 * starts at once so a next ad becomes available.
 */
package app.ads2;

import app.ads.listener.RewardListener;
import ads.manager.AdManager.RewardFlowListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * This handles MAX rewarded ad events through slot.rewardFlow, mirroring
 * RewardedAdListener.
 */
public final class RewardedListener implements MaxRewardedAdListener {
    public final AppLovinManager slot;

    public RewardedListener(AppLovinManager slot) {
        this.slot = slot;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        RewardFlowListener listener = slot.rewardFlow;
        if (listener != null) {
            RewardListener callback = listener.getCallback();
            // A finished load shows the ad at once, including loads started from onAdHidden while a callback is still held.
            if (callback != null) {
                callback.showRewardAd();
            }
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        RewardFlowListener holder = slot.rewardFlow;
        if (holder != null) {
            // Rewarded ad failed to load
            error.getMessage();
            RewardListener callback = holder.getCallback();
            if (callback != null) {
                callback.onRewardFailed();
            }
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {
        AppLovinManager slot = this.slot;
        // The reload starts before rewardFlow is read, and the callback is only looked up here,
        // not invoked.
        slot.rewardedAd.loadAd();
        RewardFlowListener callback = slot.rewardFlow;
        if (callback != null) {
            callback.getCallback();
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // A display failure reloads without telling the callback, so onRewardFailed fires only for
        // load failures.
        slot.rewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The reward is granted on the MAX reward event, not when the video completes or the ad is
        // hidden.
        RewardFlowListener holder = slot.rewardFlow;
        if (holder != null) {
            RewardListener callback = holder.getCallback();
            if (callback != null) {
                callback.markRewardUnlocked();
            }
        }
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {}

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {}
}
