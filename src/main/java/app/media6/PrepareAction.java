/*
 * Keeps a VideoInfo and, on each invoke, hands it to onVideoInfo before calling onPrepared.
 */
package app.media6;

import app.format.VideoInfo;
import app.playback.ListenerSet;

public final class PrepareAction implements ListenerSet.Action {
    public final VideoInfo videoInfo;

    public PrepareAction(AnalyticsListener.EventTime eventTime, VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        VideoInfo videoInfo = this.videoInfo;
        // With a null videoInfo, onVideoInfo still receives null, and invoke then throws
        // NullPointerException before onPrepared is called.
        analyticsListener.onVideoInfo(videoInfo);
        int intValue = videoInfo.value;
        analyticsListener.onPrepared();
    }
}
