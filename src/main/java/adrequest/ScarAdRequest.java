package adrequest;

/**
 * One SCAR ad request: the ad unit to load.
 */
public final class ScarAdRequest {
    /**
     * The only field; the constructor does not check it, so it may be null.
     */
    public final String adUnitId;

    public ScarAdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
