package app.source;

import java.util.Arrays;

/**
 * A timeline of windows, each holding the periods from firstPeriodIndex to lastPeriodIndex.
 * Built from the window index of each period, in period order.
 */
public class Timeline {
    /**
     * A shared instance with no periods, so windowCount is 0 and isEmpty is true.
     */
    public static final Timeline EMPTY = new Timeline(new Object[0], new int[0]);

    public final Object[] periodUids;
    public final int[] periodWindows;

    public Timeline(Object[] periodUids, int[] periodWindows) {
        this.periodUids = periodUids;
        this.periodWindows = periodWindows;
    }

    /** A window: the range of its periods. */
    public static final class WindowRange {
        public int firstPeriodIndex;
        public int lastPeriodIndex;
    }

    /** A period: its window, its offset in that window and the times of its ad groups. */
    public static final class PeriodRange {
        public Object uid;
        public int windowIndex;
        public long positionOffset;
        public long[] adGroupTimesUs = new long[0];

        public final long adGroupTime(int groupIndex) {
            return adGroupTimesUs[groupIndex];
        }
    }

    public final boolean isEmpty() {
        return windowCount() == 0;
    }

    public final int windowCount() {
        // Relies on the last entry holding the highest window index; for example, {0,0,1,2} gives
        // 3 windows.
        return periodWindows.length == 0 ? 0 : periodWindows[periodWindows.length - 1] + 1;
    }

    /**
     * -1 and -2 mark a window with no periods, so lastPeriodIndex - firstPeriodIndex + 1 is 0. For
     * example, {0,1,1,2} with window 1 gives 1 to 2.
     */
    public final WindowRange getWindow(int windowIndex, WindowRange out) {
        out.firstPeriodIndex = -1;
        out.lastPeriodIndex = -2;
        for (int i = 0; i < periodWindows.length; i++) {
            if (periodWindows[i] == windowIndex) {
                if (out.firstPeriodIndex == -1) {
                    out.firstPeriodIndex = i;
                }
                out.lastPeriodIndex = i;
            }
        }
        return out;
    }

    public final int indexOfPeriod(Object uid) {
        // Returns -1 when uid is absent. Matching uses equals.
        return Arrays.asList(periodUids).indexOf(uid);
    }

    public final Object uidOfPeriod(int periodIndex) {
        return periodUids[periodIndex];
    }

    public final PeriodRange getPeriod(int periodIndex, PeriodRange out, boolean setIds) {
        out.uid = setIds ? periodUids[periodIndex] : null;
        out.windowIndex = periodWindows[periodIndex];
        // The offset is always 0 here, and adGroupTimesUs is left as it was.
        out.positionOffset = 0L;
        return out;
    }

    public final PeriodRange getPeriodByUid(Object uid, PeriodRange out) {
        return getPeriod(indexOfPeriod(uid), out, true);
    }
}
