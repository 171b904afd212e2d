// Stand-in for the Unity Ads SDK: only the members the app calls; no network, no web view.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

public interface WebViewBridgeInterface {
    void onHandleInvocation(WebView view, Object params, Uri uri, boolean hasGesture, Object callback);
}
