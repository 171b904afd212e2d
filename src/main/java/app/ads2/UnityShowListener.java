package app.ads2;

import ads.manager.AdController.RewardFlowListener;
import app.handlers.ContactsRewardCallback;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Turns Unity show results into reward callbacks through the owner's flow controller.
 */
public final class UnityShowListener implements IUnityAdsShowListener {

    public final UnityAdsHolder owner;

    public UnityShowListener(UnityAdsHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
        if (owner.showCallback != null) {
            // Assumes showCallback is a RewardFlowListener and the reward listener is a
            // ContactsRewardCallback; other types throw ClassCastException.
            AdListeners.RewardListener rewardListener = ((RewardFlowListener) owner.showCallback).controller.rewardListener;
            if (rewardListener != null) {
                ((ContactsRewardCallback) rewardListener).onRewardFailed();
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
        // Only a COMPLETED show unlocks the reward; skipped or other states grant nothing.
        if (unityAdsShowCompletionState.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            if (owner.showCallback != null) {
                AdListeners.RewardListener rewardListener = ((RewardFlowListener) owner.showCallback).controller.rewardListener;
                if (rewardListener != null) {
                    ((ContactsRewardCallback) rewardListener).markRewardUnlocked();
                }
            }
        }
    }

}
