// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.controller;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Messages to the controller; the stand-in keeps them. */
public class ControllerBridge {
    public final List<String> messages = new ArrayList<>();

    public void sendMessage(String message) {
        messages.add(message);
    }

    public static String buildFunctionCall(String function, String parameters) {
        return function + "(" + parameters + ")";
    }

    /** Key/value pairs (the null keys left out) as a JSON object; the ninth value and the flag are not used. */
    public static String buildParameters(String k1, String v1, String k2, String v2, String k3, String v3,
            String k4, String v4, String extra, boolean flag) {
        JSONObject json = new JSONObject();
        String[] pairs = {k1, v1, k2, v2, k3, v3, k4, v4};
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                if (pairs[i] != null) json.put(pairs[i], pairs[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
