/*
 * Describes a timeline as windows and periods read back from a Bundle, where each list travels as
 * a BundleList binder that holds the raw bundles. fromBundleList turns such a binder into an
 * ImmutableArrayList by decoding every bundle with a Creator, such as the CREATOR of WindowRange
 * or PeriodRange. Snapshot then holds the decoded windows and periods together with the window
 * order, and EMPTY is the snapshot with nothing in it.
 */
package media;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

import collect.ImmutableArrayList;
import collect.ParcelableListDecoder;
import util.TimestampAdjuster;

/**
 * A timeline read back from a Bundle: its windows and periods, sent as binders that carry their
 * bundles, and the window order.
 */
public abstract class Timeline implements BundleParser {
    public static final String FIELD_WINDOWS = Integer.toString(0, 36);
    public static final String FIELD_PERIODS = Integer.toString(1, 36);
    public static final String FIELD_WINDOW_ORDER = Integer.toString(2, 36);
    /**
     * Empty windows, empty periods and a zero-length order, which passes Snapshot's check because
     * 0 equals 0.
     */
    public static final Timeline EMPTY = new Snapshot(ImmutableArrayList.EMPTY, ImmutableArrayList.EMPTY, new int[0]);

    /** A binder that hands over a list of bundles in the same process. */
    public static final class BundleList extends Binder {
        public final List<Bundle> bundles;

        public BundleList(List<Bundle> bundles) {
            this.bundles = bundles;
        }
    }

    public static ImmutableArrayList fromBundleList(BundleParser.Creator creator, IBinder binder) {
        // A null binder, meaning no list was sent, gives the empty list rather than failing.
        if (binder == null) {
            return ImmutableArrayList.EMPTY;
        }
        // The binder must be a BundleList from this same process; any other IBinder, such as a
        // proxy from another process, fails the cast with a ClassCastException.
        return ParcelableListDecoder.decode(creator, ((BundleList) binder).bundles);
    }

    /** A window: its duration and the range of its periods. */
    public static final class WindowRange implements BundleParser {
        public static final String FIELD_DURATION_US = Integer.toString(10, 36);
        public static final String FIELD_FIRST_PERIOD_INDEX = Integer.toString(11, 36);
        public static final String FIELD_LAST_PERIOD_INDEX = Integer.toString(12, 36);
        /**
         * A missing duration reads as TIME_UNSET and missing period indices as 0, so an empty
         * bundle gives a window whose first and last period index are both 0.
         */
        public static final BundleParser.Creator CREATOR = bundle -> new WindowRange(
                bundle.getLong(FIELD_DURATION_US, TimestampAdjuster.TIME_UNSET),
                bundle.getInt(FIELD_FIRST_PERIOD_INDEX, 0), bundle.getInt(FIELD_LAST_PERIOD_INDEX, 0));

        public final long durationUs;
        public final int firstPeriodIndex;
        public final int lastPeriodIndex;

        public WindowRange(long durationUs, int firstPeriodIndex, int lastPeriodIndex) {
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
        }
    }

    /** A period: its window, duration and offset in the window. */
    public static final class PeriodRange implements BundleParser {
        public static final String FIELD_WINDOW_INDEX = Integer.toString(0, 36);
        public static final String FIELD_DURATION_US = Integer.toString(1, 36);
        public static final String FIELD_POSITION_IN_WINDOW_US = Integer.toString(2, 36);
        /**
         * Missing fields give window 0, an unset duration and an offset of 0 microseconds.
         */
        public static final BundleParser.Creator CREATOR = bundle -> new PeriodRange(
                bundle.getInt(FIELD_WINDOW_INDEX, 0), bundle.getLong(FIELD_DURATION_US, TimestampAdjuster.TIME_UNSET),
                bundle.getLong(FIELD_POSITION_IN_WINDOW_US, 0L));

        public final int windowIndex;
        public final long durationUs;
        public final long positionInWindowUs;

        public PeriodRange(int windowIndex, long durationUs, long positionInWindowUs) {
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
        }
    }

    /** A timeline that holds the windows and periods as they were read. */
    public static final class Snapshot extends Timeline {
        public final ImmutableArrayList windows;
        public final ImmutableArrayList periods;
        public final int[] windowOrder;

        public Snapshot(ImmutableArrayList windows, ImmutableArrayList periods, int[] windowOrder) {
            // Each window needs one entry in windowOrder: three windows need an order array of
            // length 3, and a length of 2 fails the check.
            app.playback.Checks.checkArgument(windows.size == windowOrder.length);
            this.windows = windows;
            this.periods = periods;
            this.windowOrder = windowOrder;
        }
    }
}
