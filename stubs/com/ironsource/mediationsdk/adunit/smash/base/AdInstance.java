// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.adunit.smash.base;

/** One network instance of an ad unit and its load state. */
public class AdInstance<L> {
    public enum State { NOT_LOADED, LOADING, LOADED, FAILED }

    private final String instanceName;
    private final int id;
    private final Enum<?> network;
    public volatile State state = State.NOT_LOADED;

    public AdInstance(String instanceName, int id, Enum<?> network) {
        this.instanceName = instanceName;
        this.id = id;
        this.network = network;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public int getId() {
        return id;
    }

    public Enum<?> getNetwork() {
        return network;
    }

    public boolean isLoading() {
        return state == State.LOADING;
    }

    public boolean isLoaded() {
        return state == State.LOADED;
    }

    public boolean isFailed() {
        return state == State.FAILED;
    }

    public boolean isAvailable() {
        return state == State.LOADED;
    }
}
