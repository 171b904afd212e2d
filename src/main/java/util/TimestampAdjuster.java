/*
 * Each call converts one 90 kHz timestamp to microseconds. The first call fixes the offset that
 * every later call adds, and each call's unwrapped time becomes the reference for the next. Calls
 * are synchronized because both fields change together.
 */
package util;

/**
 * Turns 33-bit MPEG-2 TS timestamps (90 kHz) into microseconds, unwrapping them near the last
 * one, and offsets them so the first becomes firstSampleTimestampUs (DO_NOT_OFFSET: no offset).
 */
public final class TimestampAdjuster {
    public static final long DO_NOT_OFFSET = Long.MAX_VALUE;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    public final long firstSampleTimestampUs;
    public long timestampOffsetUs = TIME_UNSET;
    public long lastUnadjustedTimestampUs = TIME_UNSET;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public synchronized long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (lastUnadjustedTimestampUs != TIME_UNSET) {
            long lastPts = lastUnadjustedTimestampUs * 90000L / 1000000L;
            long wrapCount = (lastPts + MAX_PTS_PLUS_ONE / 2) / MAX_PTS_PLUS_ONE;
            long below = pts90Khz + MAX_PTS_PLUS_ONE * (wrapCount - 1);
            long above = pts90Khz + MAX_PTS_PLUS_ONE * wrapCount;
            // Keeps whichever copy of pts lies nearer the last one. Example: a last pts of 2^33 -
            // 900 gives wrapCount 1. A new pts of 100 then yields below 100 and above 2^33 + 100,
            // and above wins because it is only 1000 ticks away.
            pts90Khz = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        }
        long timeUs = pts90Khz * 1000000L / 90000L;
        if (timestampOffsetUs == TIME_UNSET) {
            timestampOffsetUs = firstSampleTimestampUs == DO_NOT_OFFSET ? 0 : firstSampleTimestampUs - timeUs;
        }
        lastUnadjustedTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }
}
