// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.utils.a;

public interface d_2 {
    Object a(String url);
}
