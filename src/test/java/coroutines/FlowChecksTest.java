/*
 * Tests of the flow helpers: FlowInvariantChecker used as the step of a context fold, and the emit
 * function called through its Java signature.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.Test;

public class FlowChecksTest {

    @Test
    public void invariantCheckRejectsEmissionFromAnotherJob() {
        // A CompletableDeferred with no parent is a Job that can be folded directly.
        Job collectJob = CompletableDeferredKt.CompletableDeferred((Job) null);
        FlowInvariantChecker checker = new FlowInvariantChecker(new SafeCollector<>(collectJob));
        // Folding the collector's own job through the checker turns the initial 0 into 1.
        assertEquals(1, (int) collectJob.fold(0, checker));
        Job otherJob = CompletableDeferredKt.CompletableDeferred((Job) null);
        // Folding a different job makes the checker throw instead.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> otherJob.fold(0, checker));
        assertEquals(true, e.getMessage().startsWith("Flow invariant is violated"));
    }

    @Test
    public void emitFunctionCallsTheCollectorsEmit() {
        List<Object> emitted = new ArrayList<>();
        // In Java, Kotlin's suspend emit takes an extra continuation argument. Returning Unit
        // means the call completed without suspending.
        FlowCollector<Object> collector = (value, continuation) -> {
            emitted.add(value);
            return Unit.INSTANCE;
        };
        assertEquals(Unit.INSTANCE, FlowEmitters.emitFunction.invoke(collector, "x", EmptyContinuation.instance));
        assertEquals(List.of("x"), emitted);
    }
}
