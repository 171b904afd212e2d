/*
 * Holds a track's format, built by setting Builder fields and calling build().
 */
package media;

/** A track's format: its sample mime type, language and subsample time offset. */
public final class TrackInfo {
    public final String sampleMimeType;
    public final String language;
    public final long subsampleOffsetUs;

    public TrackInfo(Builder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.language = builder.language;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    public static final class Builder {
        public String sampleMimeType;
        public String language;
        /**
         * An untouched builder yields Long.MAX_VALUE here rather than 0, while the two strings
         * stay null.
         */
        public long subsampleOffsetUs = Long.MAX_VALUE;

        public TrackInfo build() {
            return new TrackInfo(this);
        }
    }
}
