/*
 * Builds Bundles by hand under each type's FIELD_ keys and reads them back through the bundlers.
 * Each test checks that every field lands in the right place and that missing fields get defaults.
 * The timeline case uses bundles produced by ExoPlayer's own Timeline.Window and Period.
 */
package app.bundles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import app.media6.ParamsParser;
import java.util.ArrayList;
import java.util.List;
import media.ads.ParamsHolder;
import media.Rating;
import media.Tracks;
import media.StarRating;
import media.Timeline;
import media.ThumbRating;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import source.TrackGroup;

@RunWith(RobolectricTestRunner.class)
public class BundlersTest {
    @Test
    public void ratingsComeBackAsTheTypeTheirBundleNames() {
        Bundle star = new Bundle();
        // Rating type 2 is read back as a StarRating and type 3 as a ThumbRating.
        star.putInt(Rating.FIELD_RATING_TYPE, 2);
        star.putInt(StarRating.FIELD_MAX_STARS, 4);
        star.putFloat(StarRating.FIELD_STAR_RATING, 3f);
        Bundle thumb = new Bundle();
        thumb.putInt(Rating.FIELD_RATING_TYPE, 3);
        thumb.putBoolean(ThumbRating.FIELD_RATED, true);

        StarRating stars = (StarRating) new RatingTypeBundler().createFromBundle(star);
        ThumbRating thumbs = (ThumbRating) new RatingTypeBundler().createFromBundle(thumb);

        assertEquals(4, stars.maxStars);
        assertEquals(3f, stars.starRating, 0f);
        assertTrue(thumbs.rated);
        // The thumb bundle sets no thumbs-up field, so isThumbsUp defaults to false.
        assertFalse(thumbs.isThumbsUp);
    }

    @Test
    public void trackGroupStateDefaultsItsArraysToTheGroupLength() {
        Bundle group = new Bundle();
        ArrayList<Bundle> formats = new ArrayList<>();
        formats.add(new Bundle());
        formats.add(new Bundle());
        // Two empty format bundles make a group of length 2. The state bundle below gives no
        // support or selected arrays.
        group.putParcelableArrayList(TrackGroup.FIELD_FORMATS, formats);
        Bundle state = new Bundle();
        state.putBundle(Tracks.Group.FIELD_GROUP, group);
        state.putBoolean(Tracks.Group.FIELD_ADAPTIVE, true);

        Tracks.Group read = (Tracks.Group) new TrackGroupStateBundler().createFromBundle(state);

        assertEquals(2, read.group.length);
        assertEquals(2, read.support.length);
        // Both missing arrays are created with the group's length, 2.
        assertEquals(2, read.selected.length);
        assertTrue(read.adaptive);
    }

    @Test
    public void adGroupReadsEachFieldUnderItsOwnKey() {
        Bundle bundle = new Bundle();
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.parse("https://ad"));
        bundle.putParcelableArrayList(ParamsHolder.AdGroup.FIELD_URIS, uris);
        bundle.putIntArray(ParamsHolder.AdGroup.FIELD_STATES, new int[] {1});
        bundle.putLong(ParamsHolder.AdGroup.FIELD_CONTENT_RESUME_POSITION_US, 7L);
        bundle.putBoolean(ParamsHolder.AdGroup.FIELD_IS_SERVER_SIDE_INSERTED, true);

        // A ParamsParser built with 0 reads an ad group bundle.
        ParamsHolder.AdGroup group = (ParamsHolder.AdGroup) new ParamsParser(0).createFromBundle(bundle);

        assertEquals(Uri.parse("https://ad"), group.uris[0]);
        assertEquals(1, group.states[0]);
        // The resume position stored under FIELD_CONTENT_RESUME_POSITION_US comes back in
        // contentResumeOffsetUs.
        assertEquals(7L, group.contentResumeOffsetUs);
        assertTrue(group.isServerSideInserted);
    }

    @Test
    public void aTimelineReadsBackTheLibrarysWindowAndPeriodBundles() {
        // Window.set arguments, in order: uid, media item, manifest, three start times, seekable,
        // dynamic, live config, default position, a 5 s duration, periods 2 to 4, and position in
        // the first period.
        com.google.android.exoplayer2.Timeline.Window window = new com.google.android.exoplayer2.Timeline.Window().set(
                "w", com.google.android.exoplayer2.MediaItem.EMPTY, null, 0L, 0L, 0L, true, false, null,
                0L, 5_000_000L, 2, 4, 0L);
        // Period.set arguments: id, uid, window index 1, a 3 s duration, and a position 0.25 s
        // into the window.
        com.google.android.exoplayer2.Timeline.Period period = new com.google.android.exoplayer2.Timeline.Period().set(
                "p", "p", 1, 3_000_000L, 250_000L);
        Bundle timeline = new Bundle();
        // Each list of bundles is wrapped in a Timeline.BundleList and stored as a binder, the
        // form MediaExtractorFactory reads back.
        timeline.putBinder(Timeline.FIELD_WINDOWS, new Timeline.BundleList(List.of(window.toBundle())));
        timeline.putBinder(Timeline.FIELD_PERIODS, new Timeline.BundleList(List.of(period.toBundle())));

        Timeline.Snapshot read = (Timeline.Snapshot) new MediaExtractorFactory(1).createFromBundle(timeline);

        Timeline.WindowRange range = (Timeline.WindowRange) read.windows.get(0);
        assertEquals(5_000_000L, range.durationUs);
        assertEquals(2, range.firstPeriodIndex);
        assertEquals(4, range.lastPeriodIndex);
        Timeline.PeriodRange part = (Timeline.PeriodRange) read.periods.get(0);
        assertEquals(1, part.windowIndex);
        assertEquals(3_000_000L, part.durationUs);
        assertEquals(250_000L, part.positionInWindowUs);
        // No window order is given, and with one window the order's first entry is 0.
        assertEquals(0, read.windowOrder[0]);
    }
}
