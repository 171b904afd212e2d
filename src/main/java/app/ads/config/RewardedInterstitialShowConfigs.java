package app.ads.config;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedInterstitialAd;

/**
 * Accessors for {@link RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder}
 */
public final class RewardedInterstitialShowConfigs {

  /**
   * Only delegates to build_2, and carries no Benchmark annotation.
   */
  public static FullScreenAd.ShowAdConfig buildShowConfig(
      RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder configBuilder) {
    return configBuilder.build_2();
  }
}
