package app.consent;

/**
 * Marker type. Callers cast it to SplashConsentTarget.
 */
public interface ConsentResultTarget {
}
