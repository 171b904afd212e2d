// Stand-in for the Firebase SDK's data transport registrar: the transport factory it returns
// is bound to the container and sends nothing (no network).
package com.google.firebase.datatransport;

import components.ComponentContainer;

public final class TransportRegistrar {
    public final ComponentContainer container;

    private TransportRegistrar(ComponentContainer container) {
        this.container = container;
    }

    public static Object newTransportFactory(ComponentContainer container) {
        return new TransportRegistrar(container);
    }
}
