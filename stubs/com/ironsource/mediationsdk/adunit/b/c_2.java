// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

/** Supplies the extra data that goes with every event of an ad unit. */
public interface c_2 {
    Map<String, Object> a(b_2 event);
}
