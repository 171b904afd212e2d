/*
 * Static pass-throughs: one sets the stream source on a PlaybackMetrics builder, the other a link
 * Uri on a ContentInfo builder.
 */
package app.media6;

import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.view.ContentInfo;

public final class MetricsBuilderHelper {
    public static void setStreamSource(PlaybackMetrics.Builder builder, int source) {
        builder.setStreamSource(source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
