package runtime;

import app.event.Priority;

/** Where events go: a backend name and the priority they are sent with. */
public final class TransportTarget {
    public final String backendName;
    public final Priority priority;

    public TransportTarget(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /**
     * Returns a new target and leaves this one unchanged; the backend name carries over.
     */
    public TransportTarget withPriority(Priority priority) {
        return new TransportTarget(backendName, priority);
    }
}
