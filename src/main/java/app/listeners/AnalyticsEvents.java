/*
 * Collects static hooks for playback and analytics events. Each hook takes a b_2 and, in most
 * cases, a b_2.a_2 followed by values specific to that event. Every method body is empty, so a
 * call returns at once without reading or changing any argument. No state is shared between calls,
 * so hooks may be called in any order, repeatedly or from several threads. Methods marked
 * @Deprecated run the same as the rest; the annotation only makes compilers warn their callers.
 */
package app.listeners;

import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;
import com.applovin.exoplayer2.v;

import java.io.IOException;

/**
 * Final, with no fields and only static methods, so no subclass can override a hook and concurrent
 * calls touch no shared data.
 */
public final class AnalyticsEvents {
    /**
     * onStart and onStop take only the listener and the event time; passing null for either is
     * harmless here because no hook dereferences its arguments.
     */
    public static void onStart(b_2 listener, b_2.a_2 eventTime) {}

    public static void onStop(b_2 listener, b_2.a_2 eventTime) {}

    public static void onDrmSession(b_2 listener, b_2.a_2 eventTime, e_2 counters) {}

    public static void onTag(b_2 listener, b_2.a_2 eventTime, String tag) {}

    public static void onLoadCompleted(b_2 listener, b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {}

    /**
     * Deprecated hooks such as onTrackEvent still compile and run, and the index, tag and duration
     * are accepted and dropped like every other argument.
     */
    @Deprecated
    public static void onTrackEvent(b_2 listener, b_2.a_2 eventTime, int index, String tag, long duration) {}

    @Deprecated
    public static void onFormat(b_2 listener, b_2.a_2 eventTime, v format) {}

    public static void onBufferedPosition(b_2 listener, b_2.a_2 eventTime, int index, long position) {}

    /**
     * onSeekStarted carries a position while onSeekStart further down carries none; both bodies
     * are empty, so either call has the same effect.
     */
    public static void onSeekStarted(b_2 listener, b_2.a_2 eventTime, long position) {}

    public static void onDurationUpdate(b_2 listener, b_2.a_2 eventTime, long duration, int kind) {}

    /**
     * onTimelineChanged takes an ab and an int reason, while the similarly named onTimelineChange
     * takes different types, so a caller must match the exact name and parameter list.
     */
    public static void onTimelineChanged(b_2 listener, b_2.a_2 eventTime, ab timeline, int reason) {}

    @Deprecated
    public static void onDecoderStart(b_2 listener, b_2.a_2 eventTime, String decoderName, long initializedTimestampMs) {}

    public static void onDecoderInputFormat(b_2 listener, b_2.a_2 eventTime, v format, h_2 decoderReuseEvaluation) {}

    public static void onVideoSize(b_2 listener, b_2.a_2 eventTime, o_2 videoSize) {}

    @Deprecated
    public static void onReset(b_2 listener, b_2.a_2 eventTime) {}

    public static void onEncoderError(b_2 listener, b_2.a_2 eventTime, Exception cause) {}

    /**
     * Load time is an int while bytes and bitrate are longs, so a caller holding the load time as
     * a long must cast it explicitly before calling.
     */
    public static void onBandwidthEstimate(b_2 listener, b_2.a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {}

    @Deprecated
    public static void onAudioFormat(b_2 listener, b_2.a_2 eventTime, v format) {}

    public static void onAudioTag(b_2 listener, b_2.a_2 eventTime, String tag) {}

    public static void onPlaybackError(b_2 listener, b_2.a_2 eventTime, ac error) {}

    public static void onVideoFormat(b_2 listener, b_2.a_2 eventTime, v format, h_2 decoderReuseEvaluation) {}

    public static void onRepeatMode(b_2 listener, b_2.a_2 eventTime, int repeatMode) {}

    @Deprecated
    public static void onAudioDecoderStart(b_2 listener, b_2.a_2 eventTime, String decoderName, long initializedTimestampMs) {}

    @Deprecated
    public static void onAudioSessionId(b_2 listener, b_2.a_2 eventTime, int audioSessionId, e_2 counters) {}

    public static void onVideoDecoderStart(b_2 listener, b_2.a_2 eventTime, String decoderName, long bytes, long duration) {}

    public static void onLoadingChanged(b_2 listener, b_2.a_2 eventTime, boolean isLoading) {}

    public static void onVolumeChanged(b_2 listener, b_2.a_2 eventTime, float volume) {}

    public static void onPositionDiscontinuity(b_2 listener, b_2.a_2 eventTime, int reason) {}

    /**
     * Takes two an.e_2 values plus a reason, unlike onPositionDiscontinuity above, which takes
     * only the reason.
     */
    public static void onPositionDiscontinuityReason(b_2 listener, b_2.a_2 eventTime, an.e_2 oldPosition, an.e_2 newPosition, int reason) {}

    public static void onDroppedFrames(b_2 listener, b_2.a_2 eventTime, int state, long oldPosition, long newPosition) {}

    @Deprecated
    public static void onPlayWhenReadyChanged(b_2 listener, b_2.a_2 eventTime, boolean playWhenReady, int reason) {}

    public static void onPlayerStateChanged(b_2 listener, b_2.a_2 eventTime, boolean playWhenReady, int playbackState) {}

    @Deprecated
    public static void onSeekEnd(b_2 listener, b_2.a_2 eventTime) {}

    /**
     * Same parameter list as onRepeatMode above, and both are empty, so either name gives the same
     * result.
     */
    public static void onRepeatModeChanged(b_2 listener, b_2.a_2 eventTime, int repeatMode) {}

    public static void onAudioDisabled(b_2 listener, b_2.a_2 eventTime, e_2 counters) {}

    public static void onLoadStarted(b_2 listener, b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {}

    public static void onAudioEnabled(b_2 listener, b_2.a_2 eventTime, e_2 counters) {}

    public static void onVideoSizeChanged(b_2 listener, b_2.a_2 eventTime, int newRate, int availableInputBuffers) {}

    public static void onAudioError(b_2 listener, b_2.a_2 eventTime, Exception cause) {}

    public static void onSkipSilenceChanged(b_2 listener, b_2.a_2 eventTime, boolean skipSilenceEnabled) {}

    public static void onVideoError(b_2 listener, b_2.a_2 eventTime, Exception cause) {}

    public static void onRenderedFirstFrame(b_2 listener, b_2.a_2 eventTime, Object surface, long renderTimeMs) {}

    /**
     * The only hook whose second parameter is not a b_2.a_2; it receives an an and a b_2.b_3
     * instead.
     */
    public static void onTimelineChange(b_2 listener, an timeline, b_2.b_3 eventInfo) {}

    public static void onPlaybackStats(b_2 listener, b_2.a_2 eventTime, a_2 playbackStats) {}

    public static void onSeekStart(b_2 listener, b_2.a_2 eventTime) {}

    @Deprecated
    public static void onDecoderDisabled(b_2 listener, b_2.a_2 eventTime, int trackType) {}

    /**
     * The selection type is written with its full package name because the short name h_2 is
     * already imported from the c package for onDecoderInputFormat and onVideoFormat.
     */
    public static void onTracksChanged(b_2 listener, b_2.a_2 eventTime, ad trackGroups, com.applovin.exoplayer2.j.h_2 trackSelections) {}

    public static void onVideoEnabled(b_2 listener, b_2.a_2 eventTime, e_2 counters) {}

    public static void onLoadCanceled(b_2 listener, b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData) {}

    public static void onVideoDecoderInit(b_2 listener, b_2.a_2 eventTime, String decoderName, long output, long initializationDurationMs) {}

    public static void onPlayerError(b_2 listener, b_2.a_2 eventTime, ak error) {}

    /**
     * Receives the IOException itself and a wasCanceled flag; the exception is neither thrown nor
     * stored, so this call never throws even with a non-null error.
     */
    public static void onLoadError(b_2 listener, b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData, IOException error, boolean wasCanceled) {}

    @Deprecated
    public static void onVideoDisabled(b_2 listener, b_2.a_2 eventTime, int videoDecodersCounter, e_2 counters) {}

    public static void onAudioUnderrun(b_2 listener, b_2.a_2 eventTime, Exception cause) {}

    @Deprecated
    public static void onVideoInputFormatChanged(b_2 listener, b_2.a_2 eventTime, int bufferSize, v format) {}

    public static void onPlaybackParametersChanged(b_2 listener, b_2.a_2 eventTime, am playbackParameters) {}

    public static void onUpstreamDiscarded(b_2 listener, b_2.a_2 eventTime, m_2 mediaLoadData) {}

    @Deprecated
    public static void onSeekFinished(b_2 listener, b_2.a_2 eventTime) {}

    @Deprecated
    public static void onVideoFrameSize(b_2 listener, b_2.a_2 eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}

    @Deprecated
    public static void onIsLoadingChanged(b_2 listener, b_2.a_2 eventTime, boolean isLoading) {}

    public static void onDrmKeysLoaded(b_2 listener, b_2.a_2 eventTime) {}

    /**
     * Shares its parameter list with onSkipSilenceChanged above, and both return without effect.
     */
    public static void onSkipSilenceEnabled(b_2 listener, b_2.a_2 eventTime, boolean skipSilenceEnabled) {}

    public static void onPlaybackSuppressionReason(b_2 listener, b_2.a_2 eventTime, int playbackSuppressionReason) {}

    public static void onMediaMetadataChanged(b_2 listener, b_2.a_2 eventTime, an.a_2 mediaMetadata) {}

    public static void onIsPlayingChanged(b_2 listener, b_2.a_2 eventTime, boolean isPlaying) {}

    public static void onDrmSessionReleased(b_2 listener, b_2.a_2 eventTime) {}

    /**
     * Takes the session id as a plain int, unlike the deprecated onAudioSessionId, which also
     * carries an e_2.
     */
    public static void onAudioSessionIdChanged(b_2 listener, b_2.a_2 eventTime, int audioSessionId) {}
}
