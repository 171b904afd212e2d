package app.ads.config;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

/**
 * Accessors for {@link InterstitialAd.InterstitialAdShowConfigBuilder}
 */
public final class InterstitialShowConfigs {
  /**
   * Adds nothing to the builder; the result is exactly what build returns for the builder's
   * current settings.
   */
  @Benchmark(failAtMillis = 5, warnAtMillis = 1)
  public static FullScreenAd.ShowAdConfig buildShowConfig(InterstitialAd.InterstitialAdShowConfigBuilder configBuilder) {
    return configBuilder.build();
  }
}
