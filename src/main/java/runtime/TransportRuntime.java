package runtime;

/** The transport runtime: its upload scheduler. The last one created is the instance. */
public final class TransportRuntime {
    public static TransportRuntime instance;

    public final Scheduler scheduler;

    /** Schedules the upload of a target's events. */
    public interface Scheduler {
        void schedule(TransportTarget target, int attempt);
    }

    public TransportRuntime(Scheduler scheduler) {
        this.scheduler = scheduler;
        // Each new runtime replaces instance, and getInstance then no longer returns the earlier
        // ones.
        instance = this;
    }

    public static TransportRuntime getInstance() {
        // Fails until some runtime has been constructed.
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }
}
