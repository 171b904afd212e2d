// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.data;

public class AdData {
    public enum AdType { RewardedVideo, Interstitial }

    public static final class BackButtonState {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
        public static final int THIRD = 2;
    }
}
