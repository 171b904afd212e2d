// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.controller;

import com.ironsource.mediationsdk.ResultListener;

public abstract class SdkController implements ResultListener {
    public abstract void onSuccess(String response, long timeMillis, String responseExtra, boolean responseFlag);
}
