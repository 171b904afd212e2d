/*
 * Fold step that compares the context an emission comes from with the collector's expected
 * context, one element at a time. It counts the elements that match and returns Integer.MIN_VALUE
 * on any non-Job mismatch. It throws when the emitting Job is neither the expected Job nor reached
 * from it by climbing through ScopeCoroutine parents only.
 */
package coroutines;

import app.core.concurrent.ScopeCoroutine;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

public final class FlowInvariantChecker extends Lambda implements Function2 {
    public final SafeCollector<?> collector;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object countValue, Object elementValue) {
        // count is the running total that fold passes in; after MIN_VALUE is returned, later
        // increments keep the total negative.
        int count = ((Number) countValue).intValue();
        CoroutineContext.Element element = (CoroutineContext.Element) elementValue;
        CoroutineContext.Key<?> key = element.getKey();
        CoroutineContext.Element expectedElement = this.collector.context.get(key);
        // Job elements may differ when intermediate scope coroutines (ScopeCoroutine) sit between the
        // emitting job and the expected job.
        if (key == Job.Key) {
            Job expectedJob = (Job) expectedElement;
            Job childJob = (Job) element;
            // Walk up through scope coroutines until the expected parent job is reached
            while (childJob != null && childJob != expectedJob) {
                if (!(childJob instanceof ScopeCoroutine)) {
                    break;
                }
                childJob = childJob.getParent();
            }
            // Example: if the emitting job E is a ScopeCoroutine whose parent is P and P is
            // expected, the walk stops at P and passes; if E is not a ScopeCoroutine and is not P,
            // the loop breaks at E and this check throws.
            if (childJob != expectedJob) {
                throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + childJob + ", expected child of " + expectedElement + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
            } else if (expectedJob != null) {
                count++;
            }
            return Integer.valueOf(count);
        } else if (element != expectedElement) {
            // Any other element that differs from the expected one spoils the count with
            // MIN_VALUE.
            return Integer.MIN_VALUE;
        } else {
            return Integer.valueOf(count + 1);
        }
    }

    public FlowInvariantChecker(SafeCollector<?> collector) {
        super(2);
        this.collector = collector;
    }
}
