// Stand-in for the Unity Ads SDK: only the names this app calls.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import app.bridge.InvocationCallback;
import app.core.Label;

public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView view, Label params, Uri uri, boolean hasGesture, InvocationCallback callback) {
    }
}
