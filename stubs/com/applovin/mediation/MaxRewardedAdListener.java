// Stand-in for the AppLovin MAX SDK: no network; loads succeed, posted to the main looper, unless AppLovinSdk.failLoads is set by a test.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);
}
