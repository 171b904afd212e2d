// Stand-in for the Unity Ads SDK: only the members the app calls; no network, no web view.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
