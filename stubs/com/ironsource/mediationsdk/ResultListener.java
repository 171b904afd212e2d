// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk;

public interface ResultListener {
    void onFailure(int errorCode, String errorMessage, int attempt, String requestTag, long timeMillis);
}
