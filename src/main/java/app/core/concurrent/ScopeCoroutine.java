package app.core.concurrent;

/**
 * A scoped coroutine: it completes with the block's result once its children are done.
 */
public abstract class ScopeCoroutine {

    /**
     * Completes with state and returns the final state, or JobStates.PENDING while children still
     * run.
     */
    public abstract Object complete(Object state);
}
