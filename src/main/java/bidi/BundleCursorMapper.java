/*
 * Provides three separate conversions for a component framework. apply turns cursor rows into a
 * list of transport contexts, createFromBundle rebuilds a MediaDetails from a Bundle, and create
 * hands out a shared executor. Each method works only on its argument and keeps no state in the
 * instance, so calls may come in any order.
 */
package bidi;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import app.priority.PriorityMapping;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;
import components.Lazy;

import executor.SharedExecutor;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import app.bundles.RatingTypeBundler;

import media.BundleParser;
import media.MediaDetails;
import media.Rating;

import store.EventStore;

import transport.ContextValue;
import transport.TransportContext;

public final class BundleCursorMapper implements ComponentFactory, EventStore.Function, BundleParser.Creator {


    @Override
    public Object apply(Object obj) {
        // Reads from the cursor's current position to its end. Column 1 gives the backend name,
        // column 2 an int mapped through PriorityMapping and column 3 Base64 extras; column 0 is
        // not read. An empty cursor yields an empty list, and the cursor is left at its end
        // without being closed.
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            ContextValue.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
            String encodedExtras = cursor.getString(3);
            // A null column leaves extras null, and malformed input throws
            // IllegalArgumentException.
            builder.extras = encodedExtras == null ? null : Base64.decode(encodedExtras, Base64.DEFAULT);
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override
    public BundleParser createFromBundle(Bundle bundle) {
        // Copies each known key into one builder and builds once at the end; text fields are read
        // directly, so a missing key leaves them null.
        MediaDetails.Builder builder = new MediaDetails.Builder();
        builder.title = bundle.getCharSequence(MediaDetails.KEY_TITLE);
        builder.artist = bundle.getCharSequence(MediaDetails.KEY_ARTIST);
        builder.albumTitle = bundle.getCharSequence(MediaDetails.KEY_ALBUM_TITLE);
        builder.albumArtist = bundle.getCharSequence(MediaDetails.KEY_ALBUM_ARTIST);
        builder.displayTitle = bundle.getCharSequence(MediaDetails.KEY_DISPLAY_TITLE);
        builder.subtitle = bundle.getCharSequence(MediaDetails.KEY_SUBTITLE);
        builder.description = bundle.getCharSequence(MediaDetails.KEY_DESCRIPTION);
        byte[] artworkData = bundle.getByteArray(MediaDetails.KEY_ARTWORK_DATA);
        String artworkDataTypeKey = MediaDetails.KEY_ARTWORK_DATA_TYPE;
        // Boxed so that an absent key gives null rather than 0.
        Integer artworkDataType = bundle.containsKey(artworkDataTypeKey) ? bundle.getInt(artworkDataTypeKey) : null;
        // Cloned so the built object does not share the array held by the bundle.
        builder.artworkData = artworkData != null ? artworkData.clone() : null;
        builder.artworkDataType = artworkDataType;
        builder.artworkUri = bundle.getParcelable(MediaDetails.KEY_ARTWORK_URI);
        builder.writer = bundle.getCharSequence(MediaDetails.KEY_WRITER);
        builder.composer = bundle.getCharSequence(MediaDetails.KEY_COMPOSER);
        builder.conductor = bundle.getCharSequence(MediaDetails.KEY_CONDUCTOR);
        builder.genre = bundle.getCharSequence(MediaDetails.KEY_GENRE);
        builder.compilation = bundle.getCharSequence(MediaDetails.KEY_COMPILATION);
        builder.station = bundle.getCharSequence(MediaDetails.KEY_STATION);
        builder.extras = bundle.getBundle(MediaDetails.KEY_EXTRAS);
        String userRatingKey = MediaDetails.KEY_USER_RATING;
        // A rating is parsed only when the key is present with a non-null nested bundle, which
        // RatingTypeBundler turns into a Rating.
        if (bundle.containsKey(userRatingKey)) {
            Bundle ratingBundle = bundle.getBundle(userRatingKey);
            if (ratingBundle != null) {
                builder.userRating = (Rating) new RatingTypeBundler().createFromBundle(ratingBundle);
            }
        }
        String overallRatingKey = MediaDetails.KEY_OVERALL_RATING;
        if (bundle.containsKey(overallRatingKey)) {
            Bundle ratingBundle = bundle.getBundle(overallRatingKey);
            if (ratingBundle != null) {
                builder.overallRating = (Rating) new RatingTypeBundler().createFromBundle(ratingBundle);
            }
        }
        String trackNumberKey = MediaDetails.KEY_TRACK_NUMBER;
        // Number and flag fields are set only when their key exists, because Bundle.getInt and
        // getBoolean return 0 or false for a missing key and would overwrite the builder's own
        // value.
        if (bundle.containsKey(trackNumberKey)) {
            builder.trackNumber = bundle.getInt(trackNumberKey);
        }
        String totalTrackCountKey = MediaDetails.KEY_TOTAL_TRACK_COUNT;
        if (bundle.containsKey(totalTrackCountKey)) {
            builder.totalTrackCount = bundle.getInt(totalTrackCountKey);
        }
        String folderTypeKey = MediaDetails.KEY_FOLDER_TYPE;
        if (bundle.containsKey(folderTypeKey)) {
            builder.folderType = bundle.getInt(folderTypeKey);
        }
        String isBrowsableKey = MediaDetails.KEY_IS_BROWSABLE;
        if (bundle.containsKey(isBrowsableKey)) {
            builder.isBrowsable = bundle.getBoolean(isBrowsableKey);
        }
        String isPlayableKey = MediaDetails.KEY_IS_PLAYABLE;
        if (bundle.containsKey(isPlayableKey)) {
            builder.isPlayable = bundle.getBoolean(isPlayableKey);
        }
        String recordingYearKey = MediaDetails.KEY_RECORDING_YEAR;
        if (bundle.containsKey(recordingYearKey)) {
            builder.recordingYear = bundle.getInt(recordingYearKey);
        }
        String recordingMonthKey = MediaDetails.KEY_RECORDING_MONTH;
        if (bundle.containsKey(recordingMonthKey)) {
            builder.recordingMonth = bundle.getInt(recordingMonthKey);
        }
        String recordingDayKey = MediaDetails.KEY_RECORDING_DAY;
        if (bundle.containsKey(recordingDayKey)) {
            builder.recordingDay = bundle.getInt(recordingDayKey);
        }
        String releaseYearKey = MediaDetails.KEY_RELEASE_YEAR;
        if (bundle.containsKey(releaseYearKey)) {
            builder.releaseYear = bundle.getInt(releaseYearKey);
        }
        String releaseMonthKey = MediaDetails.KEY_RELEASE_MONTH;
        if (bundle.containsKey(releaseMonthKey)) {
            builder.releaseMonth = bundle.getInt(releaseMonthKey);
        }
        String releaseDayKey = MediaDetails.KEY_RELEASE_DAY;
        if (bundle.containsKey(releaseDayKey)) {
            builder.releaseDay = bundle.getInt(releaseDayKey);
        }
        String discNumberKey = MediaDetails.KEY_DISC_NUMBER;
        if (bundle.containsKey(discNumberKey)) {
            builder.discNumber = bundle.getInt(discNumberKey);
        }
        String totalDiscCountKey = MediaDetails.KEY_TOTAL_DISC_COUNT;
        if (bundle.containsKey(totalDiscCountKey)) {
            builder.totalDiscCount = bundle.getInt(totalDiscCountKey);
        }
        String mediaTypeKey = MediaDetails.KEY_MEDIA_TYPE;
        if (bundle.containsKey(mediaTypeKey)) {
            builder.mediaType = bundle.getInt(mediaTypeKey);
        }
        return new MediaDetails(builder);
    }

    // Always fails with a NullPointerException.
    public static void failWithFour(Object o, int v, int v1, int v2) {
        throw null;
    }

    /**
     * Ignores the container and returns the same SharedExecutor instance on each call.
     */
    @Override
    public Object create(ComponentContainer container) {
        // Reading the field makes sure ExecutorsRegistrar is initialised.
        Lazy<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.BG_EXECUTOR;
        return SharedExecutor.INSTANCE;
    }
}
