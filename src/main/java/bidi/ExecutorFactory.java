package bidi;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class ExecutorFactory implements ComponentFactory {
    @Override
    public Object create(ComponentContainer container) {
        // Returns whatever ExecutorsRegistrar.if_.get() yields.
        return ExecutorsRegistrar.if_.get();
    }

    // Always fails with a NullPointerException.
    public static void failWithObject(Object obj) {
        throw null;
    }
}
