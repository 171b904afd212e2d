// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.adunit.server;

/** One instance's entry in the server waterfall; a lower priority value ranks first. */
public class ServerSmashInfo {
    private final int instancePriority;
    private final int loadTimeoutSeconds;

    public ServerSmashInfo(int instancePriority, int loadTimeoutSeconds) {
        this.instancePriority = instancePriority;
        this.loadTimeoutSeconds = loadTimeoutSeconds;
    }

    public int getInstancePriority() {
        return instancePriority;
    }

    public int getLoadTimeoutSeconds() {
        return loadTimeoutSeconds;
    }
}
