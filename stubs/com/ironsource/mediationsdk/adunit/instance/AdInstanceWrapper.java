// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.adunit.instance;

import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.manager.AdUnit;
import com.ironsource.mediationsdk.adunit.smash.base.AdInstance;

public class AdInstanceWrapper extends AdInstance<Object> {
    public final AdInstanceParams params;
    public final BaseAdAdapter adapter;
    public final AdUnit adUnit;

    public AdInstanceWrapper(AdInstanceParams params, BaseAdAdapter adapter, AdUnit adUnit) {
        super(params.networkSettings.getProviderInstanceName(), params.index, params.adUnit);
        this.params = params;
        this.adapter = adapter;
        this.adUnit = adUnit;
    }
}
