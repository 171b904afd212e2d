/*
 * Cancellation signal thrown to stop a flow early, recording which collector aborted it.
 */
package coroutines;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient FlowCollector<?> owner;

    public AbortFlowException(FlowCollector<?> owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Leaves an empty trace and skips stack capture, so throwing it never walks the stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
