// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.environment.c;

import org.json.JSONObject;

/** One event: its code, time and data. */
public final class a_2 {
    public final int eventId;
    public final long timestamp;
    public final JSONObject data;

    public a_2(int eventId, long timestamp, JSONObject data) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.data = data;
    }
}
