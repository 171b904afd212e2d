package runtime;

import transport.Transport;

/** A transport that sends to one target. */
public final class TransportImpl<T> implements Transport<T> {
    public final TransportTarget context;

    /**
     * The target is fixed; another priority needs TransportTarget.withPriority and a new
     * transport.
     */
    public TransportImpl(TransportTarget context) {
        this.context = context;
    }
}
