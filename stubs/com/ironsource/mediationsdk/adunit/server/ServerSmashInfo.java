// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.adunit.server;

public class ServerSmashInfo {
    private final int loadTimeoutSeconds;

    public ServerSmashInfo(int loadTimeoutSeconds) {
        this.loadTimeoutSeconds = loadTimeoutSeconds;
    }

    public int getLoadTimeoutSeconds() {
        return loadTimeoutSeconds;
    }
}
