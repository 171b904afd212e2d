package app.ads2;

import ads.manager.AdManager.RewardFlowListener;
import app.ads.listener.RewardFailedCallback;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener2 implements IUnityAdsLoadListener {
    public final UnityBannerManager fieldNode;

    public UnityLoadListener2(UnityBannerManager unityBannerManager) {
        this.fieldNode = unityBannerManager;
    }

    @Override
    public void onUnityAdsAdLoaded(String str) {
        RewardFlowListener showCallbackHolder = this.fieldNode.nativeListener;
        if (showCallbackHolder != null) {
            RewardFailedCallback rewardFailedCallback = ((RewardFlowListener) showCallbackHolder).adManager.rewardListener;
            if (rewardFailedCallback != null) {
                rewardFailedCallback.showRewardAd();
            }
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityLoadError, String str2) {
        RewardFlowListener showCallbackHolder = this.fieldNode.nativeListener;
        if (showCallbackHolder != null) {
            RewardFailedCallback rewardFailedCallback = ((RewardFlowListener) showCallbackHolder).adManager.rewardListener;
            if (rewardFailedCallback != null) {
                rewardFailedCallback.onRewardFailed();
            }
        }
    }
}
