/*
 * Constraint controller fed by the shared battery-charging tracker: work specs that require
 * charging match, and a false tracker value counts as constrained.
 */
package app.constraints;

import model.WorkSpec;

import trackers.TrackerSet;

import android.content.Context;

public final class BatteryChargingController extends ConstraintController {
    public BatteryChargingController(Context context, tasks.TaskRunner taskRunner) {
        super(TrackerSet.getInstance(context, taskRunner).batteryChargingTracker);
    }

    /**
     * The tracker value is cast to Boolean; a null value never reaches here because notifyListener
     * handles it first.
     */
    @Override
    public final boolean isConstrained(Object value) {
        return !((Boolean) value).booleanValue();
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging;
    }
}
