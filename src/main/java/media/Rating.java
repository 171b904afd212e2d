package media;

/** A rating of a media item; its type is stored under FIELD_RATING_TYPE. */
public abstract class Rating implements BundleParser {
    /**
     * Shared by all subclasses; their own fields start at key "1" so they never collide with it.
     */
    public static final String FIELD_RATING_TYPE = Integer.toString(0, 36);

    /** The value a rating field holds while unrated. */
    public static final float RATING_UNSET = -1.0f;
}
