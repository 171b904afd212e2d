// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.bidding;

/** A bidder: its instance name (do_) and provider name (if_). */
public class a_2 {
    public String do_;
    public String if_;
}
