// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.data;

import java.util.Map;

public class AdRequest2 {
    public Map<String, String> params;
}
