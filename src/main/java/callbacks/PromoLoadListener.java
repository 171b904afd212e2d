package callbacks;

/**
 * Success of promo.PromoLoader: the promotion data is stored.
 */
public interface PromoLoadListener {
    /**
     * No data is passed here; what was loaded must be read back from where it was stored.
     */
    void onPromoLoaded();
}
