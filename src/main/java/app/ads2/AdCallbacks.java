package app.ads2;

/**
 * Callbacks the AdMob manager reports through; the orchestrator sets them before or after a load.
 */
public final class AdCallbacks {

    /**
     * These two have no methods; AdMobManager casts them to the flow listeners it expects.
     */
    public interface BannerAdCallback {
    }

    public interface InterstitialCallback {
    }

    public interface NativeAdCallback {
        void onAdShown();

        void onAdFailed();
    }

    public interface RewardedAdCallback {
        void onRewardFailed(String error);

        void onRewardLoaded();

        void onRewardEarned();

        void onDismissed();

        void onRewardReached();
    }
}
