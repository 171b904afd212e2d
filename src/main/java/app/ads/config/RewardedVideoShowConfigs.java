package app.ads.config;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedVideoAd;

/**
 * Accessors for {@link RewardedVideoAd.RewardedVideoAdShowConfigBuilder}
 */
public final class RewardedVideoShowConfigs {

  /**
   * Only delegates to build, and unlike most accessors here carries no Benchmark annotation.
   */
  public static FullScreenAd.ShowAdConfig buildShowConfig(RewardedVideoAd.RewardedVideoAdShowConfigBuilder configBuilder) {
    return configBuilder.build();
  }
}
