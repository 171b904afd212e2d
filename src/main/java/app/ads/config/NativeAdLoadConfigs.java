/*
 * Static pass-through helpers for the native-ad load config builder: each returns the builder's
 * own build or withBid result unchanged.
 */
package app.ads.config;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.internal.bench.Benchmark;

public final class NativeAdLoadConfigs {

    /**
     * Delegates to build under a Benchmark annotation.
     */
    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig buildLoadConfig(NativeAdBase.NativeAdLoadConfigBuilder builder) {
        // Only buildLoadConfig carries the Benchmark annotation, with warnAtMillis 1 and
        // failAtMillis 5.
        return builder.build();
    }

    /**
     * Returns whatever withBid returns, typed as the general load-config builder, with no
     * Benchmark timing.
     */
    public static Ad.LoadConfigBuilder withBid(NativeAdBase.NativeAdLoadConfigBuilder builder, String bid) {
        return builder.withBid(bid);
    }
}
