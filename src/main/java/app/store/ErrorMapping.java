package app.store;

import app.event.Encoding;

/** Maps a failure of the event store to the exception thrown to callers. */
public final class ErrorMapping {
    /**
     * The same instance as EventStore.DEFAULT_ENCODING, not a separate one.
     */
    public static final Encoding DEFAULT_ENCODING = EventStore.DEFAULT_ENCODING;

    public interface Mapper {
        Object apply(Object failure);
    }
}
