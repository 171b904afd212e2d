package host;

import app.ads2.AdMobManager;

import callbacks.AdListener;

/**
 * BannerPromote listener of the AdMob manager: the banner shows or hides the owner's banner container.
 */
public class BannerCallback implements AdListener {
    /**
     * Kept so the callbacks can reach the owner's banner container.
     */
    public final AdMobManager owner;

    public BannerCallback(AdMobManager owner) {
        this.owner = owner;
    }
}
