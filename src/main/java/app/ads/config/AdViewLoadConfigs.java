package app.ads.config;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.bench.Benchmark;

/**
 * Accessors for {@link AdView.AdViewLoadConfigBuilder}
 */
public final class AdViewLoadConfigs {
  /**
   * Delegates to build, with a warnAtMillis of 1 and a failAtMillis of 5.
   */
  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadAdConfig buildLoadConfig(AdView.AdViewLoadConfigBuilder configBuilder) {
    return configBuilder.build();
  }

  /**
   * Returns the builder, not a built config, so the caller still has to build afterwards.
   */
  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static Ad.LoadConfigBuilder withBid(AdView.AdViewLoadConfigBuilder configBuilder, String bid) {
    return configBuilder.withBid(bid);
  }
}
