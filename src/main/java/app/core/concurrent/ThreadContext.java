package app.core.concurrent;

import contexts.TaskContext;

/**
 * Installs a context's thread-local state around a resume. Contexts here carry no thread-local
 * elements, so there is never a state to install or restore.
 */
public final class ThreadContext {
    public static final StateToken noThreadElements = new StateToken("NO_THREAD_ELEMENTS");

    private ThreadContext() {
    }

    /** Installs the state of countOrElement for context and returns the state it replaced. */
    public static Object update(TaskContext context, Object countOrElement) {
        // countOrElement is ignored; the marker returned tells restore there is nothing to undo.
        return noThreadElements;
    }

    /**
     * Does nothing, whatever oldState holds.
     */
    public static void restore(TaskContext context, Object oldState) {
    }
}
