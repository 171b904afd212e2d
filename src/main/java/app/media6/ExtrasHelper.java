/*
 * Static pass-throughs that set network bytes read on a PlaybackMetrics builder and a Bundle of
 * extras on a ContentInfo builder.
 */
package app.media6;

import android.media.metrics.PlaybackMetrics;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ExtrasHelper {
    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long netBytes) {
        builder.setNetworkBytesRead(netBytes);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
