// Stand-in for the Unity Ads SDK: only the names this app calls.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
