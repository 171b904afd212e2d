package app.store;

import app.delivery.DeliveryContext;
import app.event.Encoding;
import app.logging.DropReport;

/** The persisted queue of events waiting to be sent. */
public interface EventStore {
    /**
     * One shared Encoding named "proto". Interface fields are implicitly static and final.
     */
    Encoding DEFAULT_ENCODING = new Encoding("proto");

    /** Reads the rows of a query. */
    interface CursorFunction {
        Object apply(Object cursor);
    }

    boolean hasPendingEvents(DeliveryContext context);

    Iterable<DeliveryContext> activeContexts();

    void recordDropped(int eventId, DropReport.Reason reason, String source);
}
