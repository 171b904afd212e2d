/*
 * Declares what an analytics bridge offers: logging an event with a parameter bundle, clearing a
 * user property, and registering a listener, which returns a BridgeStub handle.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface AnalyticsBridge {
    @KeepForSdk
    void logEvent(String origin, String name, Bundle params);

    @KeepForSdk
    void clearUserProperty(String name);

    @KeepForSdk
    interface ListenerMarker {}

    @KeepForSdk
    BridgeStub addListener(
            String bridge,
            d2.AnalyticsConnectorListener listener);
}
