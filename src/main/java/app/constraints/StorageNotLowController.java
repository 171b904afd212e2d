/*
 * Constraint controller fed by the shared storage-not-low tracker: work specs requiring storage
 * that is not low match, and a false tracker value counts as constrained.
 */
package app.constraints;

import model.WorkSpec;

import trackers.TrackerSet;

import android.content.Context;

public final class StorageNotLowController extends ConstraintController {
    public StorageNotLowController(Context context, tasks.TaskRunner taskRunner) {
        super(TrackerSet.getInstance(context, taskRunner).storageNotLowTracker);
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
        return workSpec.constraints.requiresStorageNotLow;
    }
}
