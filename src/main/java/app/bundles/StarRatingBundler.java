/*
 * Rebuilds a StarRating from a bundle, passes bundles to ac.do_, ignores dispatched signals, and
 * offers a one-entry HashMap helper.
 */
package app.bundles;

import android.os.Bundle;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.g_2;

import java.util.HashMap;

import media.BundleParser;
import media.Rating;
import media.StarRating;

public final class StarRatingBundler implements g_2.a_2, BundleParser.Creator, signals.Dispatcher.Receiver {
    /**
     * Returns a new HashMap that the caller may modify further; a null key or value is stored as
     * given.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    @Override // media.BundleParser.Creator
    public BundleParser createFromBundle(Bundle bundle) {
        // The bundle must carry rating type 2; a missing type reads as -1 and fails the check.
        app.playback.Checks.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 2);
        // A bundle without a maximum gets 5 stars.
        int maxStars = bundle.getInt(StarRating.FIELD_MAX_STARS, 5);
        float starRating = bundle.getFloat(StarRating.FIELD_STAR_RATING, Rating.RATING_UNSET);
        // The float is compared exactly with the unset sentinel; only an absent or sentinel value
        // yields an unrated StarRating, for example 3.5 builds a rated one with that value.
        if (starRating == Rating.RATING_UNSET) {
            return new StarRating(maxStars);
        }
        return new StarRating(maxStars, starRating);
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public g_2 fromBundle(Bundle bundle) {
        return ac.do_(bundle);
    }

    /**
     * Signals are received and ignored.
     */
    @Override // signals.Dispatcher.Receiver
    public void onSignal(signals.Signal signal) {
    }
}
