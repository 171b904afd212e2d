package bidi;

import com.google.firebase.datatransport.TransportRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class TransportFactory implements ComponentFactory {
    @Override
    public Object create(ComponentContainer container) {
        return TransportRegistrar.do_(container);
    }

    // Always fails with a NullPointerException.
    public static void failWithClass(int value, int expected, Class<?> type) {
        throw null;
    }

    /**
     * Any value outside 1 to 4 gives the string "null", not a null reference.
     */
    public static String stateName(int i) {
        if (i == 1) {
            return "IDLE";
        }
        if (i == 2) {
            return "QUEUING";
        }
        if (i == 3) {
            return "QUEUED";
        }
        return i == 4 ? "RUNNING" : "null";
    }
}
