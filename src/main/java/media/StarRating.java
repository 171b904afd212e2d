/*
 * Holds a rating of some number of stars out of maxStars, which must be positive; the unrated form
 * stores RATING_UNSET as starRating.
 */
package media;

import app.bundles.StarRatingBundler;

/** A number of stars out of maxStars, or not rated. */
public final class StarRating extends Rating {
    public static final String FIELD_MAX_STARS = Integer.toString(1, 36);
    public static final String FIELD_STAR_RATING = Integer.toString(2, 36);
    public static final BundleParser.Creator CREATOR = new StarRatingBundler();

    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars) {
        app.playback.Checks.checkArgument(maxStars > 0);
        this.maxStars = maxStars;
        this.starRating = RATING_UNSET;
    }

    public StarRating(int maxStars, float starRating) {
        app.playback.Checks.checkArgument(maxStars > 0);
        // The rating may be fractional but must stay in 0 to maxStars: with 5 stars, 3.5 passes
        // and 5.5 fails.
        app.playback.Checks.checkArgument(starRating >= 0.0f && starRating <= maxStars);
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
