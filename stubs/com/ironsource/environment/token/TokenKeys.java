// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.environment.token;

public final class TokenKeys {
    /** The stand-in reads no device data, so it asks for no keys. */
    public static String[] getKeys() {
        return new String[0];
    }
}
