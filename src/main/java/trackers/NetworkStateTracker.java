/*
 * Tracks the active network as a ConstraintState. readInitialState builds the state from
 * ConnectivityManager. The default-network callback rereads the whole state on every capability
 * change or loss, and Tracker.setState passes it on only when it differs from the last value.
 */
package trackers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import constraintbase.ConstraintState;

/**
 * The active network's state, followed through the default network callback.
 */
public final class NetworkStateTracker extends Tracker<ConstraintState> {
    private final ConnectivityManager connectivityManager;
    /**
     * The callback ignores its arguments and queries the active network again each time.
     */
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(readInitialState());
        }

        @Override
        public void onLost(Network network) {
            setState(readInitialState());
        }
    };

    public NetworkStateTracker(Context context) {
        super(context);
        // The connectivity service is fetched once, from the application context.
        this.connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public ConstraintState readInitialState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network info counts as disconnected.
        boolean connected = info != null && info.isConnected();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Null capabilities count as not validated.
        boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // With no network info, notRoaming is false.
        boolean notRoaming = info != null && !info.isRoaming();
        // Arguments in order: connected, validated, metered, notRoaming.
        return new ConstraintState(connected, validated, connectivityManager.isActiveNetworkMetered(), notRoaming);
    }

    @Override
    public void startTracking() {
        // Follows the system default network; stopTracking must pass the same callback object to
        // unregister it.
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    public void stopTracking() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
