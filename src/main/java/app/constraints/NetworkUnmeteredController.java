/*
 * Constraint controller on the shared network-state tracker for work specs requiring an unmetered
 * network; any state that is offline or metered is constrained.
 */
package app.constraints;

import model.WorkSpec;

import trackers.TrackerSet;

import work.NetworkType;

import constraintbase.ConstraintState;

import android.content.Context;
import android.os.Build;

public final class NetworkUnmeteredController extends ConstraintController {
    public NetworkUnmeteredController(Context context, tasks.TaskRunner taskRunner) {
        super(TrackerSet.getInstance(context, taskRunner).networkStateTracker);
    }

    @Override
    public final boolean isConstrained(Object value) {
        ConstraintState constraintState = (ConstraintState) value;
        // No API check here: a connected metered network is constrained on every version, as is
        // any disconnected state.
        return !constraintState.isConnected || constraintState.isMetered;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED specs match only on API 30 (R) and later; below that only
        // UNMETERED matches.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }
}
