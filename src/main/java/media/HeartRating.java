/*
 * Holds a heart rating, with rated telling an unrated value apart from a rated one, and rebuilds
 * it from a Bundle through CREATOR.
 */
package media;

/** Rated with a heart or not, or not rated. */
public final class HeartRating extends Rating {
    public static final String FIELD_RATED = Integer.toString(1, 36);
    public static final String FIELD_IS_HEART = Integer.toString(2, 36);
    public static final BundleParser.Creator CREATOR = bundle -> {
        app.playback.Checks.checkArgument(bundle.getInt(FIELD_RATING_TYPE, -1) == 0);
        // A missing FIELD_RATED reads false and yields the unrated form, whatever the heart field
        // holds.
        return bundle.getBoolean(FIELD_RATED, false)
                ? new HeartRating(bundle.getBoolean(FIELD_IS_HEART, false)) : new HeartRating();
    };

    public final boolean rated;
    public final boolean isHeart;

    public HeartRating() {
        this.rated = false;
        this.isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }
}
