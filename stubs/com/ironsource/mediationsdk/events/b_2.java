// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.events;

import com.ironsource.environment.c.a_2;

import java.util.ArrayList;
import java.util.List;

/** Event publisher: keeps the events handed to it (the stand-in sends nothing). */
public abstract class b_2 {
    public final List<a_2> events = new ArrayList<>();

    public synchronized void a(a_2 event) {
        events.add(event);
    }
}
