package app.scheduling;

import app.delivery.DeliveryContext;

/** Schedules the upload of a context's events. */
public interface WorkScheduler {
    /**
     * attempt is passed through to the implementation. This interface sets no range for it.
     */
    void schedule(DeliveryContext context, int attempt);
}
