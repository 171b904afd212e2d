/*
 * Static hooks for load lifecycle events: start, completion, cancellation under two spellings,
 * error, downstream format change and upstream discard. Each body is empty, so calling any of them
 * has no effect and none of the source, index, callback, exception or track-group arguments is
 * read or checked.
 */
package app.util2;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.h.p_2;

public final class MediaSourceEvents {

    public static void onLoadStarted(g_2 source, int index, p_2.a_2 callback) {

    }


    public static void onLoadCompleted(g_2 source, int index, p_2.a_2 callback) {

    }


    @Deprecated
    public static void onLoadCanceled(g_2 source, int index, p_2.a_2 callback) {

    }


    public static void onLoadError(g_2 source, int index,
                                   p_2.a_2 callback,
                                   Exception e) {

    }


    public static void onDownstreamFormatChanged(g_2 source,
                                                 int index,
                                                 p_2.a_2 callback,
                                                 int indexInTrackGroup) {

    }


    public static void onUpstreamDiscarded(g_2 source, int index, p_2.a_2 callback) {

    }

    public static void onLoadCancelled(g_2 source, int action, p_2.a_2 media) {
    }
}
