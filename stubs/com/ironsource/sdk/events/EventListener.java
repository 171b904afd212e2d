// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.events;

import java.util.Map;

public interface EventListener {
    void send(Events.Event event, Map<String, ?> params);
}
