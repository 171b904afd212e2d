/*
 * Rebuilds a rating from a bundle by dispatching on its stored rating type, maps small integer
 * kinds to URI scheme names, and passes bundles to ab.do_ as a bundle parser.
 */
package app.bundles;

import android.os.Bundle;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.g_2;

import media.BundleParser;
import media.HeartRating;
import media.PercentageRating;
import media.Rating;
import media.StarRating;
import media.ThumbRating;


public final class RatingTypeBundler implements g_2.a_2, BundleParser.Creator {
    @Override // media.BundleParser.Creator
    public BundleParser createFromBundle(Bundle bundle) {
        // The -1 default means a bundle without a rating type matches no branch and reaches the
        // exception.
        int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
        // Types 0 to 3 select the heart, percentage, star and thumb creators in that order; for
        // example type 2 goes to StarRating.CREATOR.
        if (ratingType == 0) {
            return HeartRating.CREATOR.createFromBundle(bundle);
        }
        if (ratingType == 1) {
            return PercentageRating.CREATOR.createFromBundle(bundle);
        }
        if (ratingType == 2) {
            return StarRating.CREATOR.createFromBundle(bundle);
        }
        if (ratingType == 3) {
            return ThumbRating.CREATOR.createFromBundle(bundle);
        }
        throw new IllegalArgumentException(app.media4.MediaItemBundler.concatInt("Unknown RatingType: ", ratingType));
    }

    /**
     * Kind 1 gives "data", 2 gives "https" and 3 gives "http"; any other kind reaches throw null,
     * a NullPointerException.
     */
    public static String schemeName(int kind) {
        if (kind == 1) {
            return "data";
        }
        if (kind == 2) {
            return "https";
        }
        if (kind == 3) {
            return "http";
        }
        throw null;
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public g_2 fromBundle(Bundle bundle) {
        return ab.do_(bundle);
    }
}
