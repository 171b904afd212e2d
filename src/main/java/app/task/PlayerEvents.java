/*
 * Static notification methods whose names and parameters describe player events, such as decoder
 * setup, dropped frames, format changes, the first rendered frame, errors and completed loads.
 * Every body is empty, so calling any of them ignores its arguments and has no effect.
 */
package app.task;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v;

public final class PlayerEvents {

    public static void notifyBytesRead(n_2 player, long bytesRead, int elapsedMs) {
    }

    public static void notifyDecoderEnabled(n_2 player, e_2 counters) {
    }

    public static void notifyDecoderInitialized(n_2 player, e_2 counters) {
    }

    public static void notifyDecoderName(n_2 player, String decoderName) {
    }

    /**
     * Marked deprecated, so callers get a compiler warning.
     */
    @Deprecated
    public static void notifyDownstreamFormatChanged(n_2 player, v format) {
    }

    public static void notifyDroppedFrames(n_2 player, int droppedFrameCount, long elapsedMs) {
    }

    public static void notifyInitTime(n_2 player, String elapsedMs, long initTimeMs, long initDurationMs) {
    }

    public static void notifyInputFormatChanged(n_2 player, v format, h_2 decoderEncodingDelay) {
    }

    public static void notifyRenderedFirstFrame(n_2 player, Object output, long renderTimeMs) {
    }

    public static void notifyError(n_2 player, Exception exception) {
    }

    public static void notifyLoadCompleted(n_2 player, o_2 loadEventInfo) {
    }
}
