/*
 * Holds a playback position as a set of final fields: the window and period, each as a uid and an
 * index, and the window's media item. It also holds the playback and content positions in
 * milliseconds and the ad group and ad indices. The constructor stores each argument as given. The
 * KEY_ constants name the bundle entries for the indexed and timed fields, and no key is defined
 * for either uid.
 */
package app.player;

/** The player as its listeners see it. */
public final class Player {
    /** A playback position: window and period, their item, times and ad indices. */
    public static final class PositionInfo implements BundleParser {
        /**
         * Each key is its number written in base 36, so 0 gives "0" and 6 gives "6"; the seven
         * keys are distinct.
         */
        public static final String KEY_WINDOW_INDEX = Integer.toString(0, 36);
        public static final String KEY_ITEM = Integer.toString(1, 36);
        public static final String KEY_PERIOD_INDEX = Integer.toString(2, 36);
        public static final String KEY_POSITION_MS = Integer.toString(3, 36);
        public static final String KEY_CONTENT_POSITION_MS = Integer.toString(4, 36);
        public static final String KEY_AD_GROUP_INDEX = Integer.toString(5, 36);
        public static final String KEY_AD_INDEX_IN_AD_GROUP = Integer.toString(6, 36);

        public final Object windowUid;
        public final int windowIndex;
        public final MediaItem item;
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        /**
         * Performs no range or null checks, so negative indices or a null item are kept unchanged.
         */
        public PositionInfo(Object windowUid, int windowIndex, MediaItem item, Object periodUid, int periodIndex,
                long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.windowIndex = windowIndex;
            this.item = item;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }
    }
}
