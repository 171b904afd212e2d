package app.scheduling;

import app.store.EventStore;

/** At start, schedules an upload for every context that still has events. */
public final class StartupScheduler {
    /**
     * The store and scheduler are held as given. This class creates neither.
     */
    public final EventStore store;
    public final WorkScheduler scheduler;

    public StartupScheduler(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
