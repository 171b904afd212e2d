/*
 * Holds a percentage rating, or the unrated value, and rebuilds it from a Bundle whose rating type
 * must be 1.
 */
package media;

/** A percentage from 0 to 100, or not rated. */
public final class PercentageRating extends Rating {
    public static final String FIELD_PERCENT = Integer.toString(1, 36);
    public static final BundleParser.Creator CREATOR = bundle -> {
        app.playback.Checks.checkArgument(bundle.getInt(FIELD_RATING_TYPE, -1) == 1);
        float percent = bundle.getFloat(FIELD_PERCENT, RATING_UNSET);
        // A stored -1 or a missing percent gives the unrated form; any other value must pass the 0
        // to 100 check, so 120 fails.
        return percent == RATING_UNSET ? new PercentageRating() : new PercentageRating(percent);
    };

    public final float percent;

    public PercentageRating() {
        this.percent = RATING_UNSET;
    }

    public PercentageRating(float percent) {
        app.playback.Checks.checkArgument(percent >= 0.0f && percent <= 100.0f);
        this.percent = percent;
    }
}
