package coroutines;

import continuations.Continuation;

import flow.FlowCollector;

import functions.AppLovinManager;

import internal.TypeChecks;

import runtime.Unit;

/**
 * Holds the collector's emit as a three-argument function value.
 */
public final class FlowEmitters {
    public static final AppLovinManager<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitFunction;

    static {
        EmitFunctionReference instance = EmitFunctionReference.instance;
        // The arity is checked before the unchecked cast below.
        TypeChecks.checkArity(3, instance);
        emitFunction = (AppLovinManager<FlowCollector<Object>, Object, Continuation<? super Unit>, Object>) (AppLovinManager) instance;
    }
}
