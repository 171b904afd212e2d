/*
 * Receives the AppLovin SDK's initialization callback and stores an owner object passed in at
 * construction.
 */
package app.ads2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener, com.google.android.exoplayer2.source.rtsp.zN.fK {

    public final Object owner;

    public AppLovinInitListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration config) {
        // Nothing to do once the SDK is ready
    }

}
