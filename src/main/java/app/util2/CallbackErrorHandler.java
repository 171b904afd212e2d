/*
 * Gathers four callback roles in one class: reading JSON through JsonUtil.parse, forwarding an
 * invocation to SharedInstances.do_, reporting onError to an AnalyticsListener, and a release step
 * that calls ResetHelper.reset. The two-argument constructor keeps neither its event nor its
 * exception.
 */
package app.util2;

import android.util.JsonReader;

import com.applovin.exoplayer2.d.h_2;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.IOException;

import app.playback.ListenerSet;
import app.json.JsonUtil;
import app.media6.AnalyticsListener;

public final class CallbackErrorHandler implements h_2.a_2, JsonUtil.Reader, IInvocationCallbackInvoker, ListenerSet.Action {

    public CallbackErrorHandler() {
    }

    public CallbackErrorHandler(AnalyticsListener.Event event, Exception e) {
    }

    // JsonUtil.Reader implementation
    @Override
    public Object read(JsonReader reader) throws IOException {
        // Parsing is delegated entirely, and any IOException from the reader reaches the caller.
        return JsonUtil.parse(reader);
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.do_(invocation);
    }

    /**
     * Reports onError to the given AnalyticsListener; any other argument type fails the cast.
     */
    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).onError();
    }

    @Override
    public void release() {
        // ResetHelper.reset has an empty body, so release has no further effect.
        ResetHelper.reset();
    }

}
