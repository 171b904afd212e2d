package app.ads;

/**
 * Told by StartupManager what the app's config says, once it is applied (or found missing).
 */
public interface StartupListener {
    /**
     * Gets "" and false when the config text cannot be parsed.
     */
    void handleConsent(String promotionUrl, boolean needConsent);

    void savePromoteFlags(boolean promoteApps, boolean promoteYoutube);
}
