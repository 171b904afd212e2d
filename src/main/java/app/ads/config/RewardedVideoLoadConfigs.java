/*
 * Static pass-through helpers for the rewarded-video load config builder; both methods return the
 * builder's own result unchanged and are benchmarked at warnAtMillis 1 and failAtMillis 5.
 */
package app.ads.config;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.internal.bench.Benchmark;

/**
 * Accessors for {@link RewardedVideoAd.RewardedVideoAdLoadConfigBuilder}
 */
public final class RewardedVideoLoadConfigs {
  /**
   * Returns exactly what build yields. Benchmarked with warnAtMillis 1 and failAtMillis 5.
   */
  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig buildLoadConfig(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder configBuilder) {
    return configBuilder.build();
  }

  /**
   * Returns whatever withBid yields for this bid, typed as the general load-config builder, so
   * callers can keep configuring before build.
   */
  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadConfigBuilder withBid(
      RewardedVideoAd.RewardedVideoAdLoadConfigBuilder configBuilder, String bid) {
    return configBuilder.withBid(bid);
  }
}
