/*
 * Constraint controller on the shared network-state tracker for work specs requiring a CONNECTED
 * network; a state counts as constrained when the device is not suitably online.
 */
package app.constraints;

import model.WorkSpec;

import trackers.TrackerSet;

import work.NetworkType;

import constraintbase.ConstraintState;

import android.content.Context;
import android.os.Build;

public final class NetworkConnectedController extends ConstraintController {
    public NetworkConnectedController(Context context, tasks.TaskRunner taskRunner) {
        super(TrackerSet.getInstance(context, taskRunner).networkStateTracker);
    }

    @Override
    public final boolean isConstrained(Object value) {
        ConstraintState constraintState = (ConstraintState) value;
        // From API 26 (O) onward both connected and validated are needed, so a connected but
        // unvalidated network is constrained; before that connectivity alone decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return (constraintState.isConnected && constraintState.isValidated) ? false : true;
        }
        return !constraintState.isConnected;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        // Only the exact CONNECTED type matches; METERED, UNMETERED and the others belong to their
        // own controllers.
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }
}
