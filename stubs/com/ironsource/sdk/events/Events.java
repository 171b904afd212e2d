// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.events;

public final class Events {
    public static final class Event {
        public final int id;
        public final String name;

        public Event(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
