/*
 * Static pass-throughs that set played video frames on a PlaybackMetrics builder and flags on a
 * ContentInfo builder.
 */
package app.media6;

import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class VideoMetricsHelper {
    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int frames) {
        builder.setVideoFramesPlayed(frames);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
