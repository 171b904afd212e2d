// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.environment.globaldata;

import org.json.JSONObject;

public final class TokenMetaProcessor {
    /** The stand-in leaves the metadata as it is. */
    public static JSONObject process(JSONObject metaData) {
        return metaData;
    }
}
