package transport;

import app.event.Priority;

/**
 * Where and how urgently events are sent: a backend, its extras and a priority.
 */
public abstract class TransportContext {

    public static ContextValue.Builder builder() {
        // DEFAULT unless the caller sets another priority.
        return new ContextValue.Builder().setPriority(Priority.DEFAULT);
    }
}
