package trackers;

import android.content.Context;

import tasks.TaskRunner;

/**
 * The one set of device-state trackers that all constraint controllers share.
 */
public final class TrackerSet {
    private static TrackerSet instance;

    public final BatteryChargingTracker batteryChargingTracker;
    public final BatteryNotLowTracker batteryNotLowTracker;
    public final NetworkStateTracker networkStateTracker;
    public final StorageNotLowTracker storageNotLowTracker;

    /**
     * Each tracker keeps only the application context, so any context may create the set.
     */
    private TrackerSet(Context context) {
        batteryChargingTracker = new BatteryChargingTracker(context);
        batteryNotLowTracker = new BatteryNotLowTracker(context);
        networkStateTracker = new NetworkStateTracker(context);
        storageNotLowTracker = new StorageNotLowTracker(context);
    }

    /** The trackers report on the thread that sees the change, so taskRunner is not needed here. */
    public static synchronized TrackerSet getInstance(Context context, TaskRunner taskRunner) {
        // Created once; later calls return the same set and ignore their context.
        if (instance == null) {
            instance = new TrackerSet(context);
        }
        return instance;
    }
}
