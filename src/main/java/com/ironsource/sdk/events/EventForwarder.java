/*
 * Forwards each EventListener event to EventManager, casting the wildcard params map to fit its
 * signature.
 */
package com.ironsource.sdk.events;

import java.util.Map;

public final class EventForwarder implements EventListener {
    @Override
    public final void send(Events.Event event, Map<String, ?> params) {
        EventManager.sendEvent(event, (Map) params);
    }
}
