// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.adunit.waterfall;

import com.ironsource.mediationsdk.adunit.server.ServerSmashInfo;
import com.ironsource.mediationsdk.adunit.smash.base.AdInstance;

import java.util.List;
import java.util.Map;

public class DefaultSmashPicker<S extends AdInstance<?>> extends SmashPicker<S> {
    public DefaultSmashPicker(int capacity, List<? extends S> waterfall, Map<String, ? extends ServerSmashInfo> waterfallFromServer) {
        super(capacity, waterfall, waterfallFromServer);
    }

    @Override
    public void load(S smash) {
        selected.add(smash);
    }
}
