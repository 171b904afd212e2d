/*
 * Carries the metadata of one media item as immutable, nullable fields, filled from a Builder
 * whose public fields the caller sets first and then passes to the constructor. Each field pairs
 * with a KEY_* constant that names where it sits in a Bundle, and a null field means the value was
 * never set. Text fields are CharSequence, numbers and flags are boxed so they can be null, and
 * ratings use the Rating subclasses.
 */
package media;

import android.net.Uri;
import android.os.Bundle;

/**
 * The metadata of a media item, as stored in a Bundle under the KEY_* names; unset fields are null.
 */
public final class MediaDetails implements BundleParser {
    /**
     * Each key is its index written in base 36, so the keys stay short strings: 0 gives "0", 10
     * gives "a" and 31 gives "v".
     */
    public static final String KEY_TITLE = Integer.toString(0, 36);
    public static final String KEY_ARTIST = Integer.toString(1, 36);
    public static final String KEY_ALBUM_TITLE = Integer.toString(2, 36);
    public static final String KEY_ALBUM_ARTIST = Integer.toString(3, 36);
    public static final String KEY_DISPLAY_TITLE = Integer.toString(4, 36);
    public static final String KEY_SUBTITLE = Integer.toString(5, 36);
    public static final String KEY_DESCRIPTION = Integer.toString(6, 36);
    public static final String KEY_USER_RATING = Integer.toString(8, 36);
    public static final String KEY_OVERALL_RATING = Integer.toString(9, 36);
    public static final String KEY_ARTWORK_DATA = Integer.toString(10, 36);
    public static final String KEY_ARTWORK_URI = Integer.toString(11, 36);
    public static final String KEY_TRACK_NUMBER = Integer.toString(12, 36);
    public static final String KEY_TOTAL_TRACK_COUNT = Integer.toString(13, 36);
    public static final String KEY_FOLDER_TYPE = Integer.toString(14, 36);
    public static final String KEY_IS_PLAYABLE = Integer.toString(15, 36);
    public static final String KEY_RECORDING_YEAR = Integer.toString(16, 36);
    public static final String KEY_RECORDING_MONTH = Integer.toString(17, 36);
    public static final String KEY_RECORDING_DAY = Integer.toString(18, 36);
    public static final String KEY_RELEASE_YEAR = Integer.toString(19, 36);
    public static final String KEY_RELEASE_MONTH = Integer.toString(20, 36);
    public static final String KEY_RELEASE_DAY = Integer.toString(21, 36);
    public static final String KEY_WRITER = Integer.toString(22, 36);
    public static final String KEY_COMPOSER = Integer.toString(23, 36);
    public static final String KEY_CONDUCTOR = Integer.toString(24, 36);
    public static final String KEY_DISC_NUMBER = Integer.toString(25, 36);
    public static final String KEY_TOTAL_DISC_COUNT = Integer.toString(26, 36);
    public static final String KEY_GENRE = Integer.toString(27, 36);
    public static final String KEY_COMPILATION = Integer.toString(28, 36);
    public static final String KEY_ARTWORK_DATA_TYPE = Integer.toString(29, 36);
    public static final String KEY_STATION = Integer.toString(30, 36);
    public static final String KEY_MEDIA_TYPE = Integer.toString(31, 36);
    public static final String KEY_IS_BROWSABLE = Integer.toString(32, 36);
    /**
     * Extras sit far past the field indices; 1000 in base 36 gives "rs", so this key cannot clash
     * with a field key from 0 to 32.
     */
    public static final String KEY_EXTRAS = Integer.toString(1000, 36);

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence displayTitle;
    public final CharSequence subtitle;
    public final CharSequence description;
    /**
     * Either rating may be any Rating subclass, such as HeartRating or StarRating, or null when
     * unset.
     */
    public final Rating userRating;
    public final Rating overallRating;
    /**
     * The artwork may come as raw bytes, as a Uri, or both; each is null when absent.
     */
    public final byte[] artworkData;
    public final Uri artworkUri;
    /**
     * Numeric fields are boxed Integer so that null can mean unset; unboxing one into an int while
     * it is null throws a NullPointerException.
     */
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    public final Integer folderType;
    /**
     * isPlayable and isBrowsable are boxed Boolean, so each has three states: true, false, or null
     * for unset.
     */
    public final Boolean isPlayable;
    /**
     * Recording and release dates are kept as separate year, month and day fields, and any of them
     * may be null on its own.
     */
    public final Integer recordingYear;
    public final Integer recordingMonth;
    public final Integer recordingDay;
    public final Integer releaseYear;
    public final Integer releaseMonth;
    public final Integer releaseDay;
    public final CharSequence writer;
    public final CharSequence composer;
    public final CharSequence conductor;
    public final Integer discNumber;
    public final Integer totalDiscCount;
    public final CharSequence genre;
    public final CharSequence compilation;
    public final Integer artworkDataType;
    public final CharSequence station;
    public final Integer mediaType;
    public final Boolean isBrowsable;
    /**
     * Extra values outside the named fields, kept under KEY_EXTRAS; null when none were set.
     */
    public final Bundle extras;

    /**
     * Copies each builder field by reference, so reassigning a builder field later leaves this
     * object unchanged, but artworkData and extras are the same array and Bundle that the builder
     * holds, and writes to their contents show through.
     */
    public MediaDetails(Builder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.albumArtist = builder.albumArtist;
        this.displayTitle = builder.displayTitle;
        this.subtitle = builder.subtitle;
        this.description = builder.description;
        this.userRating = builder.userRating;
        this.overallRating = builder.overallRating;
        this.artworkData = builder.artworkData;
        this.artworkUri = builder.artworkUri;
        this.trackNumber = builder.trackNumber;
        this.totalTrackCount = builder.totalTrackCount;
        this.folderType = builder.folderType;
        this.isPlayable = builder.isPlayable;
        this.recordingYear = builder.recordingYear;
        this.recordingMonth = builder.recordingMonth;
        this.recordingDay = builder.recordingDay;
        this.releaseYear = builder.releaseYear;
        this.releaseMonth = builder.releaseMonth;
        this.releaseDay = builder.releaseDay;
        this.writer = builder.writer;
        this.composer = builder.composer;
        this.conductor = builder.conductor;
        this.discNumber = builder.discNumber;
        this.totalDiscCount = builder.totalDiscCount;
        this.genre = builder.genre;
        this.compilation = builder.compilation;
        this.artworkDataType = builder.artworkDataType;
        this.station = builder.station;
        this.mediaType = builder.mediaType;
        this.isBrowsable = builder.isBrowsable;
        this.extras = builder.extras;
    }

    /**
     * Mutable holder of every field, all null until set; it has no build method, so callers pass
     * it to the MediaDetails constructor, and it may be reused to build more than one object.
     */
    public static final class Builder {
        public CharSequence title;
        public CharSequence artist;
        public CharSequence albumTitle;
        public CharSequence albumArtist;
        public CharSequence displayTitle;
        public CharSequence subtitle;
        public CharSequence description;
        public Rating userRating;
        public Rating overallRating;
        public byte[] artworkData;
        public Uri artworkUri;
        public Integer trackNumber;
        public Integer totalTrackCount;
        public Integer folderType;
        public Boolean isPlayable;
        public Integer recordingYear;
        public Integer recordingMonth;
        public Integer recordingDay;
        public Integer releaseYear;
        public Integer releaseMonth;
        public Integer releaseDay;
        public CharSequence writer;
        public CharSequence composer;
        public CharSequence conductor;
        public Integer discNumber;
        public Integer totalDiscCount;
        public CharSequence genre;
        public CharSequence compilation;
        public Integer artworkDataType;
        public CharSequence station;
        public Integer mediaType;
        public Boolean isBrowsable;
        public Bundle extras;
    }
}
