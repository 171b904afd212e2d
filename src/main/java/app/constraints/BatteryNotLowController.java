/*
 * Constraint controller fed by the shared battery-not-low tracker: work specs requiring a battery
 * that is not low match, and a false tracker value counts as constrained.
 */
package app.constraints;

import model.WorkSpec;

import trackers.TrackerSet;

import android.content.Context;

public final class BatteryNotLowController extends ConstraintController {
    public BatteryNotLowController(Context context, tasks.TaskRunner taskRunner) {
        super(TrackerSet.getInstance(context, taskRunner).batteryNotLowTracker);
    }

    /**
     * The tracker value is cast to Boolean; a null value is handled by notifyListener before this
     * is called.
     */
    @Override
    public final boolean isConstrained(Object value) {
        return !((Boolean) value).booleanValue();
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }
}
