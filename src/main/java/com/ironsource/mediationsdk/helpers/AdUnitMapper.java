package com.ironsource.mediationsdk.helpers;

import com.ironsource.environment.ads.AdUnits;
import com.ironsource.mediationsdk.IronSource;

import errors.UnsupportedAdUnitException;

public final class AdUnitMapper {

    private AdUnitMapper() {
    }

    /** Convert mediation ad unit enum to environment ad unit enum.
     * @throws UnsupportedAdUnitException if an unsupported ad unit has arrived
     */
    public static AdUnits.AdUnit toEnvironmentAdUnit(IronSource.AD_UNIT adUnit) {
        // A null adUnit throws NullPointerException from the switch before reaching default.
        switch (adUnit) {
            case REWARDED_VIDEO:
                return AdUnits.AdUnit.REWARDED_VIDEO;
            case INTERSTITIAL:
                return AdUnits.AdUnit.INTERSTITIAL;
            case BANNER:
                return AdUnits.AdUnit.BANNER;
            case OFFERWALL:
                return AdUnits.AdUnit.OFFERWALL;
            case NATIVE_AD:
                return AdUnits.AdUnit.NATIVE_AD;
            // Any ad unit value added later lands here and throws UnsupportedAdUnitException
            // rather than returning null.
            default:
                throw new UnsupportedAdUnitException();
        }
    }
}
