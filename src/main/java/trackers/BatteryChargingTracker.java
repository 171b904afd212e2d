/*
 * Tracks whether the device is charging. The initial value comes from the sticky
 * ACTION_BATTERY_CHANGED status. After that, value changes come only from the charging and
 * discharging broadcasts registered through filter().
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Whether the device is charging (or full on power).
 */
public final class BatteryChargingTracker extends BroadcastTracker<Boolean> {

    public BatteryChargingTracker(Context context) {
        super(context);
    }

    @Override
    public Boolean readInitialState() {
        Intent intent = stickyIntent(new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            // With no sticky battery broadcast, the device counts as not charging.
            return false;
        }
        // A missing status gives -1, which matches neither status, so the result is false.
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        // Live updates use these two actions, not ACTION_BATTERY_CHANGED, so only switches in
        // charging state update the value.
        filter.addAction(BatteryManager.ACTION_CHARGING);
        filter.addAction(BatteryManager.ACTION_DISCHARGING);
        return filter;
    }

    @Override
    public void onBroadcast(Intent intent) {
        String action = intent.getAction();
        // Any other action leaves the state untouched.
        if (BatteryManager.ACTION_CHARGING.equals(action)) {
            setState(true);
        } else if (BatteryManager.ACTION_DISCHARGING.equals(action)) {
            setState(false);
        }
    }
}
