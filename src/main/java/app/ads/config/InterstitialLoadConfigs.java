package app.ads.config;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

/**
 * Accessors for {@link InterstitialAd.InterstitialAdLoadConfigBuilder}
 */
public final class InterstitialLoadConfigs {
  /**
   * Returns exactly what build yields, benchmarked at warnAtMillis 1 and failAtMillis 5.
   */
  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig buildLoadConfig(InterstitialAd.InterstitialAdLoadConfigBuilder configBuilder) {
    return configBuilder.build();
  }

  /**
   * Returns a builder, so the caller still has to build.
   */
  public static Ad.LoadConfigBuilder withBid(InterstitialAd.InterstitialAdLoadConfigBuilder configBuilder, String bid) {
    return configBuilder.withBid(bid);
  }
}
