/*
 * Constraint controller on the shared network-state tracker for work specs requiring a METERED
 * network; the state is constrained unless the device is connected and, from API 26, also on a
 * metered network.
 */
package app.constraints;

import model.WorkSpec;

import trackers.TrackerSet;

import work.Logger;
import work.NetworkType;

import constraintbase.ConstraintState;

import android.content.Context;
import android.os.Build;

public final class NetworkMeteredController extends ConstraintController {
    static {
        // Creates the logging tag when the class loads.
        Logger.createTag("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(Context context, tasks.TaskRunner taskRunner) {
        super(TrackerSet.getInstance(context, taskRunner).networkStateTracker);
    }

    @Override
    public final boolean isConstrained(Object value) {
        ConstraintState constraintState = (ConstraintState) value;
        // Below API 26 (O) the metered flag is not consulted, so any connected network satisfies
        // the constraint.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get().debug();
            return !constraintState.isConnected;
        }
        // From API 26 on, a connected unmetered network is still constrained; only connected and
        // metered passes.
        if (!constraintState.isConnected || !constraintState.isMetered) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }
}
