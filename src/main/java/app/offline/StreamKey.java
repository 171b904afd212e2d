/*
 * Holds the three indexes that name one stream: a period, a group in it and a stream in that
 * group.
 */
package app.offline;

import app.player.BundleParser;

/** A stream key: period, group and stream index. */
public final class StreamKey implements BundleParser {
    /**
     * Bundle keys are the base-36 strings of 0, 1 and 2, which are "0", "1" and "2".
     */
    public static final String FIELD_PERIOD_INDEX = Integer.toString(0, 36);
    public static final String FIELD_GROUP_INDEX = Integer.toString(1, 36);
    public static final String FIELD_STREAM_INDEX = Integer.toString(2, 36);

    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
