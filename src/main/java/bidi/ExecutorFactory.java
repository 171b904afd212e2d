/*
 * Component factory whose create ignores its container and supplies the lite executor from
 * ExecutorsRegistrar, plus a helper that only throws.
 */
package bidi;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

public final class ExecutorFactory implements ComponentFactory {
    @Override
    public Object create(ComponentContainer container) {
        // Returns whatever ExecutorsRegistrar.LITE_EXECUTOR.get() yields.
        return ExecutorsRegistrar.LITE_EXECUTOR.get();
    }

    // Always fails with a NullPointerException.
    public static void failWithObject(Object obj) {
        throw null;
    }
}
