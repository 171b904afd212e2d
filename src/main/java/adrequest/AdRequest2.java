package adrequest;

/**
 * One SCAR ad request: the ad unit to load.
 */
public final class AdRequest2 {
    public final String adUnitId;

    public AdRequest2(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
