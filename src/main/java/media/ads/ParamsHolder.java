/*
 * Holds the state of ad groups; each AdGroup keeps its play time and its per-ad arrays, with
 * FIELD_* keys naming where each value sits in a Bundle.
 */
package media.ads;

import android.net.Uri;

import app.source.BundleParser;

/** Ad playback state. */
public final class ParamsHolder {
    /** One ad group: where it plays, its ads' states, uris and durations. */
    public static final class AdGroup implements BundleParser {
        /**
         * Keys are the field indices written in base 36, from "0" to "7".
         */
        public static final String FIELD_TIME_US = Integer.toString(0, 36);
        public static final String FIELD_COUNT = Integer.toString(1, 36);
        public static final String FIELD_URIS = Integer.toString(2, 36);
        public static final String FIELD_STATES = Integer.toString(3, 36);
        public static final String FIELD_DURATIONS_US = Integer.toString(4, 36);
        public static final String FIELD_CONTENT_RESUME_POSITION_US = Integer.toString(5, 36);
        public static final String FIELD_IS_SERVER_SIDE_INSERTED = Integer.toString(6, 36);
        public static final String FIELD_ADS_RESUMED = Integer.toString(7, 36);

        public final long timeUs;
        public final int count;
        public final int resumedCount;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        /**
         * Filled from the constructor's contentResumeOffsetUs, and stored under
         * FIELD_CONTENT_RESUME_POSITION_US.
         */
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        /**
         * Stores every argument as given; the arrays are kept themselves, not copied, so later
         * writes by the caller to states, uris or durationsUs show in this group.
         */
        public AdGroup(long timeUs, int count, int resumedCount, int[] states, Uri[] uris, long[] durationsUs,
                long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.resumedCount = resumedCount;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }
    }
}
