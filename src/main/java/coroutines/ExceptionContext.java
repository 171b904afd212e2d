/*
 * Coroutine context that carries a Throwable alongside a base context and passes every context
 * operation to that base. Lookups, folding, key removal and combination therefore behave exactly
 * as they do on the base. The exception is only exposed as a field, and none of the four
 * operations reads it.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final Throwable exception;
    public final CoroutineContext baseContext;

    public ExceptionContext(CoroutineContext baseContext, Throwable exception) {
        this.exception = exception;
        this.baseContext = baseContext;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.baseContext.fold(initial, operation);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.baseContext.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // The result comes straight from the base, so the returned context no longer carries the
        // exception.
        return this.baseContext.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        // As with minusKey, the combined context is built from the base alone and drops the
        // exception.
        return this.baseContext.plus(context);
    }
}
