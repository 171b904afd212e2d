package host;

import app.ads2.AdManager;

import callbacks.AdListener;

/**
 * BannerPromote listener of an AdManager: the banner shows or hides the owner's banner container.
 */
public class BannerCallback implements AdListener {
    public final AdManager owner;

    public BannerCallback(AdManager owner) {
        this.owner = owner;
    }
}
