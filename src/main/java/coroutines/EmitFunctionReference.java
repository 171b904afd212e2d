/*
 * Wraps FlowCollector.emit as a three-argument function object, so emission can be passed around
 * as a value. The shared instance forwards each call straight to emit on the given collector.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import internal.FunctionReference;

import kotlin.Unit;

public final class EmitFunctionReference extends FunctionReference implements Function3<FlowCollector<? super Object>, Object, Continuation<? super Unit>, Object> {
    public static final EmitFunctionReference instance = new EmitFunctionReference();

    @Override
    public final Object invoke(FlowCollector<? super Object> collector, Object value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }

    public EmitFunctionReference() {
        // Arity 3, the owner class, the method name and the JVM signature of emit describe the
        // referenced method.
        super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
}
