// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Whether the app is in the background, told to its listeners as it changes. */
public class AppState {
    private final List<LifecycleCallback> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean inBackground;

    public void addListener(LifecycleCallback listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(LifecycleCallback listener) {
        listeners.remove(listener);
    }

    public boolean isInBackground() {
        return inBackground;
    }

    public void setInBackground(boolean background) {
        if (background == inBackground) return;
        inBackground = background;
        for (LifecycleCallback listener : listeners) {
            if (background) listener.onBackground();
            else listener.onForeground();
        }
    }
}
