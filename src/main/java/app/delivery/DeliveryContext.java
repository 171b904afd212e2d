package app.delivery;

/** Where events go: a backend name and the priority they are sent with. */
public final class DeliveryContext {
    public final String backendName;
    /**
     * Stored as given; no range is checked.
     */
    public final int priority;

    public DeliveryContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
