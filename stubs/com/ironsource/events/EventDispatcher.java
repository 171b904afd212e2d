// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.events;

import com.ironsource.sdk.events.EventHandler;

import java.util.Map;

/** Hands events to the subscription; the stand-in's subscriptions take nothing, so nothing leaves. */
public class EventDispatcher {
    public final EventSubscription subscription;
    public final EventHandler handler;

    public EventDispatcher(EventSubscription subscription, EventHandler handler) {
        this.subscription = subscription;
        this.handler = handler;
    }

    public void send(String eventName, Map params) {
    }
}
