package sender;

import payload.Payload;
import transport.Transport;

/** Sends a transport's events at once, at the highest priority. */
public final class ForcedSender {
    public final Transport<Payload> transport;

    /**
     * The transport is stored as given and shared with its other users.
     */
    public ForcedSender(Transport<Payload> transport) {
        this.transport = transport;
    }
}
