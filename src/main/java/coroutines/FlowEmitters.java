/*
 * Exposes the emit function reference as a statically typed Function3 for flow code.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.Unit;

public final class FlowEmitters {
    public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitFunction;

    static {
        EmitFunctionReference instance = EmitFunctionReference.instance;
        // Checks during class initialisation that the instance is a function of arity 3 before the
        // unchecked cast, and throws ClassCastException otherwise.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(instance, 3);
        emitFunction = (Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object>) (Function3) instance;
    }
}
