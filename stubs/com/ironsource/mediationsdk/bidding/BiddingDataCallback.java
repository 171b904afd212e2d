// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.bidding;

import java.util.Map;

public interface BiddingDataCallback {
    void onSuccess(Map<String, Object> biddingData);

    void onFailure(String message);
}
