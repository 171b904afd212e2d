/*
 * Carries a media item's title and artist and rebuilds them from a Bundle: FACTORY reads both keys
 * into a Builder, and build copies the Builder's fields into a new immutable instance.
 */
package app.player;

/** The metadata of a media item: its title and artist. */
public final class ItemDetails implements BundleParser {
    public static final String KEY_TITLE = Integer.toString(0, 36);
    public static final String KEY_ARTIST = Integer.toString(1, 36);
    public static final ItemDetails DEFAULT = new Builder().build();
    /**
     * A key absent from the bundle yields a null field, so an empty bundle gives values equal to
     * DEFAULT.
     */
    public static final BundleParser.Factory FACTORY = bundle -> {
        Builder builder = new Builder();
        builder.title = bundle.getCharSequence(KEY_TITLE);
        builder.artist = bundle.getCharSequence(KEY_ARTIST);
        return builder.build();
    };

    public final CharSequence title;
    public final CharSequence artist;

    public ItemDetails(Builder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
    }

    public static final class Builder {
        public CharSequence title;
        public CharSequence artist;

        public ItemDetails build() {
            return new ItemDetails(this);
        }
    }
}
