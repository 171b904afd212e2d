/*
 * Static pass-through that sets the playback type on a PlaybackMetrics builder.
 */
package app.media6;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackTypeHelper {
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int type) {
        builder.setPlaybackType(type);
    }
}
