package app.handlers;

import app.consent.ConsentResultTarget;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.SplashActivity;

/**
 * Consent result target that the splash startup callback hands to the ConsentManager.
 */
public final class SplashConsentTarget implements ConsentResultTarget {
    /**
     * Holds the SplashActivity so the consent result can reach it; this class adds no methods of
     * its own.
     */
    public final SplashActivity activity;

    /**
     * Stores the splash activity the consent result is meant for. No other state is kept.
     */
    public SplashConsentTarget(SplashActivity activity) {
        this.activity = activity;
    }
}
