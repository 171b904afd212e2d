// Stand-in for the Unity Ads SDK: only the members the app calls; no network, no web view.
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    /** Sends an invocation's callback to the web view: there is none here. */
    public static void do_(Invocation invocation) {
    }
}
