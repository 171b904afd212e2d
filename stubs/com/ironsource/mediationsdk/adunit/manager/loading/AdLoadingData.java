// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.adunit.manager.loading;

public final class AdLoadingData {
    public enum LoadingMode { MANUAL, MANUAL_WITH_AUTOMATIC_RELOAD, AUTOMATIC_LOAD_WHILE_SHOW, AUTOMATIC_LOAD_AFTER_CLOSE }

    public final LoadingMode loadingMode;
    public final int loadingLimit;
    public final long loadingTimeout;
    public final long reloadIntervalMs;

    public AdLoadingData(LoadingMode loadingMode, int loadingLimit, long loadingTimeout, long reloadIntervalMs) {
        this.loadingMode = loadingMode;
        this.loadingLimit = loadingLimit;
        this.loadingTimeout = loadingTimeout;
        this.reloadIntervalMs = reloadIntervalMs;
    }
}
