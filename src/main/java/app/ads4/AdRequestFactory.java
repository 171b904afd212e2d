/*
 * Builds ad requests from a held configuration. Each build call starts a fresh AdRequest.Builder
 * tagged with the config's agent name and attaches a new AdMob network-extras bundle carrying a
 * fixed query info type.
 */
package app.ads4;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import mediation.AdRequestConfig;

public final class AdRequestFactory {
    public final AdRequestConfig requestAgent;

    public AdRequestFactory(AdRequestConfig config) {
        this.requestAgent = config;
    }

    public final AdRequest.Builder build() {
        AdRequest.Builder builder = new AdRequest.Builder()
                .setRequestAgent(this.requestAgent.agentName);
        Bundle bundle = new Bundle();
        bundle.putString("query_info_type", "requester_type_5");
        return builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
    }
}
