/*
 * Wraps one stored object used two ways. As a BridgeRouter handler, it passes every argument
 * unchanged to WebViewBridgeInterface.onHandleInvocation. As a listener action, it casts the same
 * object to b_2.a_2 for a_2.p.
 */
package app.listeners;

import app.bridge.InvocationCallback;
import app.core.BridgeRouter;
import app.core.Label;

import android.net.Uri;
import android.webkit.WebView;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

public final class WebViewBridgeHandler implements p_2.a_2, BridgeRouter.Handler {
    public final Object bridge;

    /**
     * A JSONException from the bridge reaches the router's caller unchanged, since nothing here
     * catches it.
     */
    @Override
    public final void handle(WebView view, Label params, Uri uri, boolean hasGesture, InvocationCallback callback) throws JSONException {
        ((WebViewBridgeInterface) bridge).onHandleInvocation(view, params, uri, hasGesture, callback);
    }

    @Override
    public final void invoke(Object listener) {
        a_2.p((b_2.a_2) bridge, (b_2) listener);
    }

    /**
     * bridge must have the type that the chosen path casts to; otherwise the first call throws
     * ClassCastException.
     */
    public WebViewBridgeHandler(Object bridge) {
        this.bridge = bridge;
    }
}
