/*
 * Constraint controller on the shared network-state tracker for work specs requiring a NOT_ROAMING
 * network; the state is constrained unless the device is connected and, from API 24, also not
 * roaming.
 */
package app.constraints;

import model.WorkSpec;

import trackers.TrackerSet;

import work.Logger;
import work.NetworkType;

import constraintbase.ConstraintState;

import android.content.Context;
import android.os.Build;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        // Creates the logging tag when the class loads.
        Logger.createTag("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(Context context, tasks.TaskRunner taskRunner) {
        super(TrackerSet.getInstance(context, taskRunner).networkStateTracker);
    }

    @Override
    public final boolean isConstrained(Object value) {
        ConstraintState constraintState = (ConstraintState) value;
        // Below API 24 (N) roaming is not consulted, so any connected network satisfies the
        // constraint.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get().debug();
            return !constraintState.isConnected;
        }
        // From API 24 on, a connected but roaming network is constrained; only connected and not
        // roaming passes.
        if (!constraintState.isConnected || !constraintState.isNotRoaming) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }
}
