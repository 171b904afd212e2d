package coroutines;

import continuations.Continuation;
import continuations.CoroutineContext;
import continuations.EmptyCoroutineContext;

/**
 * A continuation with an empty context that discards whatever it is resumed with.
 */
public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation instance = new EmptyContinuation();

    @Override // continuations.Continuation
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // continuations.Continuation
    public final void resumeWith(Object obj) {
    }
}
