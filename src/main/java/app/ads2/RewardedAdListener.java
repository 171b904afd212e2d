/*
 * Forwards Audience Network rewarded video events to the reward callback held by the container's
 * rewardFlow. A finished load calls showRewardAd, an error calls onRewardFailed and video
 * completion calls markRewardUnlocked, each skipped when the flow or its callback is null. Clicks,
 * impressions and the close event pass nothing on to the callback.
 */
package app.ads2;

import app.ads.listener.RewardListener;
import ads.manager.AdManager.RewardFlowListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

public final class RewardedAdListener implements RewardedVideoAdListener {
    public final AdContainer holder;

    public RewardedAdListener(AdContainer holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // rewardFlow is read on every event, so whatever flow the container holds at that moment
        // receives it.
        RewardFlowListener holder = this.holder.rewardFlow;
        if (holder != null) {
            RewardListener callback = holder.getCallback();
            // A finished load shows the ad at once.
            if (callback != null) {
                callback.showRewardAd();
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        RewardFlowListener holder = this.holder.rewardFlow;
        if (holder != null) {
            // Ad error callback
            adError.getErrorMessage();
            RewardListener callback = holder.getCallback();
            if (callback != null) {
                callback.onRewardFailed();
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onRewardedVideoClosed() {
        RewardFlowListener holder = this.holder.rewardFlow;
        if (holder != null) {
            holder.getCallback();
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        // Completion of the video, not its close, is what unlocks the reward.
        RewardFlowListener holder = this.holder.rewardFlow;
        if (holder != null) {
            RewardListener callback = holder.getCallback();
            if (callback != null) {
                callback.markRewardUnlocked();
            }
        }
    }
}
