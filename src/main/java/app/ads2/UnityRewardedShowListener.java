/*
 * Forwards the result of showing a Unity Ads rewarded ad to the reward listener of the owner's
 * reward flow. A failed show reports a failed reward, and a show that ends in the COMPLETED state
 * unlocks the reward.
 */
package app.ads2;

import ads.manager.AdManager.RewardFlowListener;
import app.ads.listener.RewardListener;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardedShowListener implements IUnityAdsShowListener {

    public final UnityAdsManager owner;

    public UnityRewardedShowListener(UnityAdsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
        // Both paths do nothing when no reward flow or no listener is set.
        if (owner.rewardFlow != null) {
            RewardListener rewardListener = owner.rewardFlow.adManager.rewardListener;
            if (rewardListener != null) {
                rewardListener.onRewardFailed();
            }
        }
    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Other completion states, such as a skip, trigger neither an unlock nor a failure.
        if (unityAdsShowCompletionState.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            if (owner.rewardFlow != null) {
                RewardListener rewardListener = owner.rewardFlow.adManager.rewardListener;
                if (rewardListener != null) {
                    rewardListener.markRewardUnlocked();
                }
            }
        }
    }

}
