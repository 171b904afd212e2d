// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.environment.globaldata;

import java.util.List;

import org.json.JSONObject;

/** Device data by key; the stand-in holds no device data, so every key is absent. */
public class DataReader {
    public JSONObject getDataByKeys(List<String> keys) {
        return new JSONObject();
    }

    public JSONObject getDataByKeys(String[] keys) {
        return new JSONObject();
    }
}
