package app.core.concurrent;

import app.coroutine.CoroutineResume;
import app.jobs.FailedResult;
import contexts.Resumable;
import contexts.TaskContext;
import e6.Result;
import tasks.CancellableResult;
import tasks.CoroutineDispatcher;

/**
 * A continuation resumed through its dispatcher: the state to resume with waits in pendingState
 * until the dispatcher runs it.
 */
public final class DispatchingContinuation implements Resumable, Runnable {
    public final CoroutineDispatcher dispatcher;
    public final Resumable continuation;
    /**
     * Always the no-elements marker, so ThreadContext.update has no state to install for it.
     */
    public final Object countOrElement = ThreadContext.noThreadElements;
    /**
     * undefinedSentinel means nothing is pending; run puts it back before resuming.
     */
    public Object pendingState = CoroutineResume.undefinedSentinel;
    public int resumeMode;

    public DispatchingContinuation(CoroutineDispatcher dispatcher, Resumable continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public TaskContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // This resumes directly, bypassing the dispatcher; only run consumes pendingState.
        continuation.resumeWith(result);
    }

    /** Tells a value's cancellation callback that the value is dropped. */
    public void cancelCompletedResult(Object state, Throwable cause) {
        if (state instanceof CancellableResult) {
            ((CancellableResult) state).onCancellation.onCancellation(cause);
        }
    }

    /** An error thrown while resuming: it goes to the thread's uncaught exception handler. */
    public void handleFatalException(Throwable exception, Throwable finallyException) {
        if (exception == null && finallyException == null) {
            return;
        }
        if (exception != null && finallyException != null) {
            // The finally error is attached as suppressed to the main one, so neither is lost.
            exception.addSuppressed(finallyException);
        }
        Throwable error = exception != null ? exception : finallyException;
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    /** Resumes the continuation with the pending state. */
    @Override
    public void run() {
        Object state = pendingState;
        // Cleared before resuming, so a second run passes the sentinel itself rather than this
        // state again.
        pendingState = CoroutineResume.undefinedSentinel;
        if (state instanceof FailedResult) {
            // A FailedResult resumes with a Result.Failure carrying its cause.
            continuation.resumeWith(new Result.Failure(((FailedResult) state).cause));
        } else if (state instanceof CancellableResult) {
            // A CancellableResult is unwrapped; its cancellation callback is not called on this
            // path.
            continuation.resumeWith(((CancellableResult) state).result);
        } else {
            continuation.resumeWith(state);
        }
    }
}
