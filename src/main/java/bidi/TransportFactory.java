/*
 * Component factory that builds a transport factory from its container, plus a helper that names
 * numeric states.
 */
package bidi;

import com.google.firebase.datatransport.TransportRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class TransportFactory implements ComponentFactory {
    @Override
    public Object create(ComponentContainer container) {
        return TransportRegistrar.newTransportFactory(container);
    }

    // Always fails with a NullPointerException.
    public static void failWithClass(int value, int expected, Class<?> type) {
        throw null;
    }

    public static String stateName(int state) {
        if (state == 1) {
            return "IDLE";
        }
        if (state == 2) {
            return "QUEUING";
        }
        if (state == 3) {
            return "QUEUED";
        }
        // Any value outside 1 to 4 yields the four-letter string "null", not a null reference.
        return state == 4 ? "RUNNING" : "null";
    }
}
