/*
 * Holds a thumbs-up or thumbs-down rating, with rated telling the unrated form apart.
 */
package media;

import app.bundles.ProgressiveExtractorFactory;

/** Thumbs up or down, or not rated. */
public final class ThumbRating extends Rating {
    public static final String FIELD_RATED = Integer.toString(1, 36);
    public static final String FIELD_IS_THUMBS_UP = Integer.toString(2, 36);
    public static final BundleParser.Creator CREATOR = new ProgressiveExtractorFactory(0);

    public final boolean rated;
    public final boolean isThumbsUp;

    /**
     * Unrated: isThumbsUp is false here but carries no meaning while rated is false.
     */
    public ThumbRating() {
        this.rated = false;
        this.isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }
}
