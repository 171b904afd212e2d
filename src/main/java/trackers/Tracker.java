package trackers;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import constraintbase.ConstraintListener;

/**
 * Tracks one device state for its listeners: tracking starts with the first listener (which
 * reads the initial state) and stops with the last; every change of state goes to all listeners.
 */
public abstract class Tracker<T> {
    public static int logPriority = android.util.Log.DEBUG;

    public final Object lock = new Object();
    /**
     * Insertion-ordered, so listeners hear changes in the order they were added; a duplicate is
     * held once.
     */
    public final LinkedHashSet<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    public final Context appContext;
    public T currentState;

    protected Tracker(Context context) {
        // The application context, so the tracker keeps no activity alive.
        this.appContext = context.getApplicationContext();
    }

    public abstract T readInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            // Tracking stops only when this removal empties the set; removing an absent listener
            // does nothing.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /** Records newState and, if it differs from the current one, reports it to every listener. */
    public void setState(T newState) {
        ArrayList<ConstraintListener<T>> copy;
        synchronized (lock) {
            // An equal state is not reported, so listeners hear each distinct change once.
            if (currentState == newState || (currentState != null && currentState.equals(newState))) {
                return;
            }
            currentState = newState;
            // Listeners are called on a copy, outside the lock, so a listener may add or remove
            // listeners.
            copy = new ArrayList<>(listeners);
        }
        for (ConstraintListener<T> listener : copy) {
            listener.onConstraintChanged(newState);
        }
    }
}
