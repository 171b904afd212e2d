package collect;

import java.util.Set;

import provider.Provider;

/** A set filled from providers: until values exists, providers wait in pending. */
public final class ProviderSet {
    /**
     * The field stays null until it is filled; null is what marks the pending state.
     */
    public Set<Object> values;
    public final Set<Provider> pending;

    public ProviderSet(Set<Provider> pending) {
        this.pending = pending;
    }
}
