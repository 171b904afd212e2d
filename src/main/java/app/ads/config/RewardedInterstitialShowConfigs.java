package app.ads.config;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedInterstitialAd;

/**
 * Accessors for {@link RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder}
 */
public final class RewardedInterstitialShowConfigs {

  /**
   * Only delegates to build, and carries no Benchmark annotation.
   */
  public static FullScreenAd.ShowAdConfig buildShowConfig(
      RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder configBuilder) {
    return configBuilder.build();
  }
}
