/*
 * Tracks whether storage is not low. The initial value comes from the last sticky broadcast of the
 * same actions used for live updates. Live updates then set true on OK and false on LOW.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Whether device storage is not low: the last sticky storage broadcast says OK, or none was sent.
 */
public final class StorageNotLowTracker extends BroadcastTracker<Boolean> {

    public StorageNotLowTracker(Context context) {
        super(context);
    }

    @Override
    public Boolean readInitialState() {
        // Reuses filter(), so the sticky lookup and live tracking watch the same two actions.
        Intent intent = stickyIntent(filter());
        // Only a sticky LOW broadcast gives false. A null intent or an OK broadcast gives true.
        return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }

    @Override
    public IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    public void onBroadcast(Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_DEVICE_STORAGE_OK.equals(action)) {
            // Other actions are ignored.
            setState(true);
        } else if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(action)) {
            setState(false);
        }
    }
}
