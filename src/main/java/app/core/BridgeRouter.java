package app.core;

import android.net.Uri;
import android.webkit.WebView;

import app.bridge.InvocationCallback;

import org.json.JSONException;

/** Routes a web view's bridge invocations to a Handler. */
public final class BridgeRouter {
    public interface Handler {
        /**
         * handle may throw JSONException, which reaches its caller uncaught.
         */
        void handle(WebView view, Label params, Uri uri, boolean hasGesture, InvocationCallback callback) throws JSONException;
    }
}
