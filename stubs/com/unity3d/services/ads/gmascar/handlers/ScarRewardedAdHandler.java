// Stand-in for the Unity Ads SDK: only the members the app calls; no network, no web view.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
