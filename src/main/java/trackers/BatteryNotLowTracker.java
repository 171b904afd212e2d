/*
 * Tracks whether the battery is not low. The initial value comes from the sticky battery status
 * and level. Live changes come from the BATTERY_OKAY and BATTERY_LOW broadcasts.
 */
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Whether the battery is above the low level (15 %), or its state is unknown.
 */
public final class BatteryNotLowTracker extends BroadcastTracker<Boolean> {
    /**
     * Compared with a strict greater-than, so exactly 15 % counts as low.
     */
    static final float BATTERY_LOW_THRESHOLD = 0.15f;

    public BatteryNotLowTracker(Context context) {
        super(context);
    }

    @Override
    public Boolean readInitialState() {
        Intent intent = stickyIntent(new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            // Null, unlike false, means no sticky battery broadcast was available.
            return null;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // For example, level 50 with scale 100 gives 0.5, which is not low. Level 30 with scale
        // 200 gives 0.15, which is low unless the status is unknown. Two missing extras give -1/-1
        // = 1.0, which is not low.
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > BATTERY_LOW_THRESHOLD;
    }

    @Override
    public IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    public void onBroadcast(Intent intent) {
        String action = intent.getAction();
        // Other actions do not change the state.
        if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
            setState(true);
        } else if (Intent.ACTION_BATTERY_LOW.equals(action)) {
            setState(false);
        }
    }
}
