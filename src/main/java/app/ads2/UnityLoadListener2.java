package app.ads2;

import ads.manager.AdManager.RewardFlowListener;
import app.ads.listener.RewardFailedCallback;
import app.handlers.ContactsRewardCallback;
import loadevents.ShowCallbackHolder;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener2 implements IUnityAdsLoadListener {
    public final UnityBannerManager fieldNode;

    public UnityLoadListener2(UnityBannerManager unityBannerManager) {
        this.fieldNode = unityBannerManager;
    }

    @Override
    public void onUnityAdsAdLoaded(String str) {
        ShowCallbackHolder showCallbackHolder = this.fieldNode.nativeListener;
        if (showCallbackHolder != null) {
            RewardFailedCallback rewardFailedCallback = ((RewardFlowListener) showCallbackHolder).adManager.rewardListener;
            if (rewardFailedCallback != null) {
                ((ContactsRewardCallback) rewardFailedCallback).showRewardAd();
            }
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityLoadError, String str2) {
        ShowCallbackHolder showCallbackHolder = this.fieldNode.nativeListener;
        if (showCallbackHolder != null) {
            RewardFailedCallback rewardFailedCallback = ((RewardFlowListener) showCallbackHolder).adManager.rewardListener;
            if (rewardFailedCallback != null) {
                ((ContactsRewardCallback) rewardFailedCallback).onRewardFailed();
            }
        }
    }
}
