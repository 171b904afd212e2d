package app.consent;

/**
 * Marker type. Callers cast it to SplashAdListener.
 */
public interface ConsentResultTarget {
}
