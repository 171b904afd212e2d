package app.ads.config;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedInterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

/**
 * Accessors for {@link RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder}
 */
public final class RewardedInterstitialLoadConfigs {
  /**
   * Returns whatever build yields for the builder's current settings. Benchmarked with
   * warnAtMillis 1 and failAtMillis 5.
   */
  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig buildLoadConfig(RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder configBuilder) {
    return configBuilder.build();
  }

  /**
   * Returns a builder for chaining, so a config still has to be built afterwards.
   */
  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadConfigBuilder withBid(
      RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder configBuilder, String bid) {
    return configBuilder.withBid(bid);
  }
}
