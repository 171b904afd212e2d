package analytics.bridge;

import w2.Event;
import w2.EventHandler;

/**
 * Shared callback instance; every event is null-checked and then rejected with an exception.
 */
public final class RejectingEventHandler implements EventHandler {

    /**
     * One shared instance; the class holds no state.
     */
    public static final RejectingEventHandler instance = new RejectingEventHandler();

    @Override
    public void handle(Event event) {
        // getClass() throws NullPointerException on a null event.
        event.getClass();
        // throw null raises NullPointerException, so every call ends in one.
        throw null;
    }
}
