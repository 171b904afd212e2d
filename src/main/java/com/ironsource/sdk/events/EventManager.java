/*
 * Lazily created singleton that holds one EventDispatcher: init installs it, and sendEvent tags
 * the params with the event id before dispatching by event name.
 */
package com.ironsource.sdk.events;

import com.ironsource.events.EventDispatcher;
import com.ironsource.events.EventSubscription;

import java.util.HashMap;
import java.util.Map;

public final class EventManager {

    public static EventManager sInstance;
    public EventDispatcher listener;


    /**
     * A null subscriber is ignored, and each later call with a subscriber replaces the dispatcher.
     */
    public static void init(EventSubscription subscriber, EventHandler callback) {
        try {
            if (subscriber != null) {
                if (sInstance == null) {
                    sInstance = new EventManager();
                }
                sInstance.listener = new EventDispatcher(subscriber, callback);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendEvent(Events.Event event) {
        sendEvent(event, new HashMap<String, Object>());
    }

    public static void sendEvent(Events.Event event, Map<String, Object> args) {
        // Events sent before init find no dispatcher and are dropped.
        if (sInstance == null) {
            sInstance = new EventManager();
        }

        EventDispatcher listener = sInstance.listener;
        if (listener == null) {
            return;
        }

        // The id is written into the caller's own map; a null map reaches the dispatcher as null,
        // without an id.
        if (args != null) {
            args.put("eventid", event.id);
        }

        listener.send(event.name, args);
    }

    private EventManager() {

    }
}
