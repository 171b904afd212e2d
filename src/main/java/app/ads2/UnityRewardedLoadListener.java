/*
 * Answers the outcome of a Unity Ads rewarded load: a loaded ad asks the reward listener to show
 * it, and a failed load reports the failure. Both reach the listener through the manager's current
 * reward flow, and nothing happens when the flow or its listener is null.
 */
package app.ads2;

import ads.manager.AdManager.RewardFlowListener;
import app.ads.listener.RewardListener;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {
    public final UnityAdsManager unityAds;

    public UnityRewardedLoadListener(UnityAdsManager unityAdsManager) {
        this.unityAds = unityAdsManager;
    }

    @Override
    public void onUnityAdsAdLoaded(String str) {
        RewardFlowListener rewardFlow = this.unityAds.rewardFlow;
        if (rewardFlow != null) {
            RewardListener rewardListener = rewardFlow.adManager.rewardListener;
            if (rewardListener != null) {
                rewardListener.showRewardAd();
            }
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityLoadError, String str2) {
        RewardFlowListener rewardFlow = this.unityAds.rewardFlow;
        if (rewardFlow != null) {
            RewardListener rewardListener = rewardFlow.adManager.rewardListener;
            if (rewardListener != null) {
                rewardListener.onRewardFailed();
            }
        }
    }
}
