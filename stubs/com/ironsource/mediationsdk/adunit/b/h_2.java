// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.adunit.b;

import reporting.BaseEventsReporter;

public final class h_2 extends BaseEventsReporter {
    public h_2(d_2 eventsManager) {
        super(eventsManager);
    }
}
