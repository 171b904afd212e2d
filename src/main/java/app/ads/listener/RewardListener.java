package app.ads.listener;

/**
 * Told how a rewarded ad went: loaded (show it), reward earned, or failed.
 */
public interface RewardListener {
	void showRewardAd();

	void markRewardUnlocked();

	/**
	 * RewardForwardingCallback does not call this; its failure path reloads instead.
	 */
	void onRewardFailed();
}
