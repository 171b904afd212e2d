// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.adunit.manager;

import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.manager.data.AdUnitData;
import com.ironsource.mediationsdk.adunit.manager.strategy.LoadStrategy;
import com.ironsource.mediationsdk.adunit.smash.base.AdInstance;
import com.ironsource.mediationsdk.helpers.AdUnitListener;
import com.ironsource.mediationsdk.model.NetworkSettings;

import org.json.JSONObject;

public abstract class AdUnit {
    public final AdUnitData adUnitData;
    public final AdUnitListener listener;
    public final IronSourceSegment segment;
    public String sessionId;
    public String auctionId;
    public JSONObject auctionData;

    public AdUnit(AdUnitData adUnitData, AdUnitListener listener, IronSourceSegment segment, boolean flag) {
        this.adUnitData = adUnitData;
        this.listener = listener;
        this.segment = segment;
    }

    public abstract AdInstance createAdInstance(NetworkSettings networkSettings, BaseAdAdapter adapter, int index, String data);

    public abstract boolean isManualLoad();

    public abstract LoadStrategy createLoadStrategy();

    public abstract String getOpwRvName();

    public abstract String getAdTypeName();

    public abstract JSONObject getAdSettings(NetworkSettings networkSettings);
}
