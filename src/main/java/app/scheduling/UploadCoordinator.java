package app.scheduling;

import app.store.EventStore;

/** Uploads the stored events of each context. */
public final class UploadCoordinator {
    /**
     * Held as given and shared with any other holder of the same store.
     */
    public final EventStore store;

    public UploadCoordinator(EventStore store) {
        this.store = store;
    }
}
