/*
 * Declares the metrics callbacks for session attach, start and release, for load start,
 * completion, cancellation and error, for decoder initialization and readiness, and for dropped
 * frames, bandwidth, position changes, media id, session key, and track and codec events. Three
 * further error callbacks each take an Exception.
 */
package app.media6;

import android.os.Looper;

import app.drm.DrmListener;
import app.load.LoadDetails;
import app.load.LoadEvent;
import app.period.PeriodSource;
import app.period.SourceEventListener;
import collect.ImmutableArrayList;
import app.source.Player;
import app.source.TrackInfo;
import app.transfer.TransferMonitor;

/**
 * Callback surface for playback metrics. It extends the player, source-event, transfer and DRM
 * listener interfaces, so an implementation must provide all of their methods too. Time arguments
 * named timeMs are in milliseconds.
 */
@Deprecated
public interface MetricsListener extends Player.Listener, SourceEventListener, TransferMonitor.Listener, DrmListener {
    void attachSession(Player player, Looper looper);

    void onBandwidth(int bitrate, long timeMs);

    void onCodecEvent(MetricsHandler event);

    void onDecoderInit(long timeMs, String decoderName, long initDurationMs);

    void onDecoderReady(long timeMs, String decoderName, long readyDurationMs);

    /**
     * The order is dropped count, elapsed span, then event time; the two longs can be swapped
     * without a compile error.
     */
    void onDroppedFrames(int count, long elapsedMs, long timeMs);

    void onLoadCanceled(LoadEvent loadData);

    void onLoadCompleted(LoadEvent loadData);

    void onLoadError(LoadEvent loadData);

    void onLoadStarted(LoadEvent loadData);

    void onMediaId(String mediaId);

    void onSessionKey(String key);

    void onNativeError(Exception error);

    void onPositionChanged(int index, long positionMs);

    void onPublicError(Exception error);

    void onSuperError(Exception error);

    void onThrow(long timeMs);

    void onThisEvent(TrackInfo trackInfo, LoadDetails details);

    /**
     * Track ratings arrive as an ImmutableArrayList together with a period key.
     */
    void onTrackEvent(ImmutableArrayList ratings, PeriodSource.MediaPeriodKey key);

    void onTryEvent(TrackInfo trackInfo, LoadDetails details);

    void onStart();

    void onStaticEvent(long timeMs, Object event);

    void release();
}
