// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.demandOnly;

public abstract class ProviderState {
    public static final class ProviderStateActive extends ProviderState {
        public final String value;

        public ProviderStateActive(String value) {
            this.value = value;
        }
    }

    public static final class ProviderStateInactive extends ProviderState {
    }
}
