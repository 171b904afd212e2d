/*
 * Starts the Audience Network and AppLovin ad SDKs when the application is created; an exception
 * from either is caught and ignored, so app startup carries on.
 */
package ads.manager;

import android.app.Application;

import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;

public class AdApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
            try {
                AudienceNetworkAds.initialize(getApplicationContext());

                // MAX is chosen as the mediation provider before initializeSdk is called.
                AppLovinSdk.getInstance(getApplicationContext()).setMediationProvider(AppLovinMediationProvider.MAX);
                AppLovinSdk.initializeSdk(getApplicationContext());
            } catch (Exception e) {

            }
        }
}
