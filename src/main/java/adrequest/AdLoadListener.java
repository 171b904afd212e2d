package adrequest;

/**
 * Told when a SCAR loader has its ad.
 */
public interface AdLoadListener {
    /**
     * Takes no arguments, so each listener must already know which load it watches.
     */
    void onAdLoaded();
}
