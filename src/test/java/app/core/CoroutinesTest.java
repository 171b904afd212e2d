/*
 * Exercises static helpers in Coroutines: taking the last element of any iterable, removing a
 * range plus later matching elements from a list, and calling a suspending block with a completion
 * object. The Completion double lets the test choose the state the completion returns. That
 * reaches each outcome of callSuspending: a plain value, the suspended marker, a thrown failure, a
 * pending state and a failed result.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

import app.core.concurrent.ScopeCoroutine;
import app.jobs.FailedResult;
import app.jobs.JobStates;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

public class CoroutinesTest {

    /** Completes at once with the state it is given. */
    static final class Completion extends ScopeCoroutine {
        /**
         * When set, replaces whatever state complete is given, so the test can force a pending or
         * failed outcome.
         */
        Object pending;

        @Override
        public Object complete(Object state) {
            return pending != null ? pending : state;
        }
    }

    @Test
    public void lastOfListsAndOtherIterables() {
        assertEquals(3, Coroutines.lastOf(List.of(1, 2, 3)));
        // A LinkedHashSet keeps insertion order, so the path for iterables that are not lists has
        // a defined last element.
        assertEquals("b", Coroutines.lastOf(new LinkedHashSet<>(List.of("a", "b"))));
        assertThrows(NoSuchElementException.class, () -> Coroutines.lastOf(new ArrayList<>()));
    }

    @Test
    public void removeIfInRangeFiltersAboveAndClearsTheRange() {
        List<String> list = new ArrayList<>(List.of("a", "b", "c", "d", "e"));
        // Positions 1 and 2 (b and c) fall in the half-open range and are cleared; above it only e
        // matches the predicate, so d survives and a and d remain.
        Coroutines.removeIfInRange(list, "e"::equals, 1, 3);
        assertEquals(List.of("a", "d"), list);
    }

    @Test
    public void callSuspendingReturnsRethrowsOrSuspends() throws Throwable {
        Completion completion = new Completion();
        assertEquals("v", Coroutines.callSuspending(completion, completion, (receiver, c) -> "v"));
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        assertSame(suspended, Coroutines.callSuspending(completion, completion, (receiver, c) -> suspended));
        IllegalStateException failure = new IllegalStateException("boom");
        // The very same exception instance comes back out, not a wrapper around it.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> Coroutines.callSuspending(completion, completion, (receiver, c) -> { throw failure; })));
        completion.pending = JobStates.PENDING;
        // With the completion reporting a pending state, the block's value is not returned and the
        // suspended marker is returned instead.
        assertSame(suspended, Coroutines.callSuspending(completion, completion, (receiver, c) -> "v"));
        completion.pending = new FailedResult(false, failure);
        // A failed result carrying the exception makes the call throw it even though the block
        // itself returned normally.
        assertThrows(IllegalStateException.class, () -> Coroutines.callSuspending(completion, completion, (receiver, c) -> "v"));
    }
}
