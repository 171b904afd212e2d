/*
 * Turns a broadcast filter into tracker state. Subclasses supply filter() and onBroadcast.
 * startTracking registers the shared receiver on the application context, and stopTracking
 * unregisters it, so each stop must follow a start.
 */
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A tracker fed by broadcasts: it listens to filter() while tracking.
 */
public abstract class BroadcastTracker<T> extends Tracker<T> {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents are dropped, so onBroadcast always gets a non-null intent.
            if (intent != null) {
                onBroadcast(intent);
            }
        }
    };

    protected BroadcastTracker(Context context) {
        super(context);
    }

    public abstract IntentFilter filter();

    public abstract void onBroadcast(Intent intent);

    /** The last sticky broadcast of filter's actions, or null. */
    protected final Intent stickyIntent(IntentFilter filter) {
        // A null receiver registers nothing. The call only returns the current sticky intent
        // matching filter.
        return appContext.registerReceiver(null, filter);
    }

    @Override
    public void startTracking() {
        // filter() is called anew on each start, so subclasses may build a fresh filter every
        // time.
        appContext.registerReceiver(receiver, filter());
    }

    @Override
    public void stopTracking() {
        // Android throws IllegalArgumentException if receiver is not registered.
        appContext.unregisterReceiver(receiver);
    }
}
