// Stand-in for the Google Mobile Ads SDK (AdMob): no network; loads succeed, posted to the main looper, unless MobileAds.failLoads is set by a test.
package com.google.android.gms.ads;

public class RequestConfiguration {
    public final String maxAdContentRating;

    RequestConfiguration() {
        this(null);
    }

    RequestConfiguration(String maxAdContentRating) {
        this.maxAdContentRating = maxAdContentRating;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.rating = maxAdContentRating;
        return builder;
    }

    public static class Builder {
        String rating;

        public Builder setMaxAdContentRating(String rating) {
            this.rating = rating;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(rating);
        }
    }
}
