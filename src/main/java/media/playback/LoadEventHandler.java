/*
 * Five static load-event hooks (start, completion, error, cancellation and upstream discard), each
 * with an empty body, so a call has no effect and returns at once.
 */
package media.playback;

import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.p_2;
import com.applovin.exoplayer2.h.q_2;

import java.io.IOException;

public final class LoadEventHandler {

    public static void onLoadStarted(q_2 eventInfo, int windowIndex, p_2.a_2 mediaPeriodId, j_2 loadEventInfo, m_2 mediaLoadData) {
    }

    /**
     * Unlike the other four hooks, this one takes no j_2 argument.
     */
    public static void onLoadCompleted(q_2 eventInfo, int windowIndex, p_2.a_2 mediaPeriodId, m_2 mediaLoadData) {
    }

    /**
     * error and wasCanceled are dropped too, so a failed load reported here is neither rethrown
     * nor recorded.
     */
    public static void onLoadError(q_2 eventInfo, int windowIndex, p_2.a_2 mediaPeriodId, j_2 loadEventInfo, m_2 mediaLoadData, IOException error, boolean wasCanceled) {
    }

    public static void onLoadCanceled(q_2 eventInfo, int windowIndex, p_2.a_2 mediaPeriodId, j_2 loadEventInfo, m_2 mediaLoadData) {
    }

    public static void onUpstreamDiscarded(q_2 eventInfo, int windowIndex, p_2.a_2 mediaPeriodId, j_2 loadEventInfo, m_2 mediaLoadData) {
    }

}
