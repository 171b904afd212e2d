/*
 * Resumes a continuation with a result in one of four ways: directly when it does not dispatch,
 * through its dispatcher, queued on the current thread's event loop, or run inline on that loop.
 * Before any deferred path, the result is turned into a state object and stored on the
 * continuation. The inline path checks the job, installs thread-context elements around the
 * delegate's resume, and then drains queued unconfined tasks. The loop's use count is raised
 * before the inline work and lowered on every way out of it.
 */
package app.coroutine;

import android.app.Activity;

import androidx.coordinatorlayout.R;

import app.collect.TaskQueue;
import app.core.concurrent.DispatchingContinuation;
import app.jobs.FailedResult;
import app.core.concurrent.StateToken;
import app.core.concurrent.ThreadContext;

import contexts.Resumable;
import contexts.TaskContext;

import functions.CancellationCallback;

import java.util.concurrent.CancellationException;

import lifecycle.ActivityHook;

import result.ResultFactory;

import e6.Result;

import tasks.UndispatchedCompletions;
import tasks.CancellableResult;
import tasks.EventLoopHolder;
import tasks.CoroutineDispatcher;
import tasks.TaskJob;
import tasks.TaskLoop;
import tasks.UndispatchedResume;

public final class CoroutineResume implements ActivityHook {
    public static final int[] keylineAttrs = {R.attr.keylines, R.attr.statusBarBackground};
    public static final int[] anchorLayoutAttrs = {android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};
    public static final StateToken undefinedSentinel = new StateToken("UNDEFINED");
    public static final StateToken reusableClaimedSentinel = new StateToken("REUSABLE_CLAIMED");

    /**
     * The callback is kept only for a successful result; a failed result ignores it.
     */
    public static final void resumeWithResult(Resumable continuation, Object result, CancellationCallback onCancellation) {
        if (!(continuation instanceof DispatchingContinuation)) {
            continuation.resumeWith(result);
            return;
        }
        DispatchingContinuation dispatched = (DispatchingContinuation) continuation;
        Throwable exception = Result.exceptionOrNull(result);
        // Picks the stored state: a failure becomes FailedResult(false, exception); a success with
        // a callback becomes CancellableResult(result, callback); a success without one is kept as
        // is.
        Object state = exception == null ? onCancellation != null ? new CancellableResult(result, onCancellation) : result : new FailedResult(false, exception);
        Resumable delegate = dispatched.continuation;
        dispatched.getContext();
        CoroutineDispatcher dispatcher = dispatched.dispatcher;
        // The state and resumeMode must be set before dispatch, because the dispatched task reads
        // them when it runs.
        if (dispatcher.isDispatchNeeded()) {
            dispatched.pendingState = state;
            dispatched.resumeMode = 1;
            dispatcher.dispatch(dispatched.getContext(), dispatched);
            return;
        }
        TaskLoop eventLoop = EventLoopHolder.current();
        // an unconfined task is already running on this loop: queue instead of nesting
        if (eventLoop.useCount >= 4294967296L) {
            dispatched.pendingState = state;
            dispatched.resumeMode = 1;
            TaskQueue queue = eventLoop.unconfinedQueue;
            if (queue == null) {
                queue = new TaskQueue<>();
                eventLoop.unconfinedQueue = queue;
            }
            queue.addLast(dispatched);
            return;
        }
        // Incremented before the try, so that both the normal exit and the fatal rethrow below
        // lower the count once.
        eventLoop.incrementUseCount(true);
        try {
            TaskJob job = dispatched.getContext().get(TaskJob.Key.instance);
            // A job that is no longer active overrides the result: the stored state is handed to
            // cancelCompletedResult, and the continuation resumes with the job's cancellation
            // exception instead.
            if (job != null && !job.isActive()) {
                CancellationException cancellation = job.getCancellationException();
                dispatched.cancelCompletedResult(state, cancellation);
                dispatched.resumeWith(ResultFactory.failure(cancellation));
            } else {
                TaskContext context = delegate.getContext();
                Object countOrElement = dispatched.countOrElement;
                // Thread-context elements are swapped in for the delegate's context and the
                // previous state is kept; when there are elements, updateCompletion may return a
                // record that takes over the restore.
                Object oldState = ThreadContext.update(context, countOrElement);
                UndispatchedResume undispatched = oldState != ThreadContext.noThreadElements ? UndispatchedCompletions.updateCompletion(delegate, context, oldState) : null;
                try {
                    delegate.resumeWith(result);
                } finally {
                    // Restores here only when there is no such record or when its
                    // clearThreadContext returns true.
                    if (undispatched == null || undispatched.clearThreadContext()) {
                        ThreadContext.restore(context, oldState);
                    }
                }
            }
            // Runs the tasks that nested resumes queued through the branch above, one at a time,
            // until processUnconfinedTask returns false.
            do {
            } while (eventLoop.processUnconfinedTask());
        } catch (Throwable error) {
            try {
                dispatched.handleFatalException(error, null);
            } catch (Throwable fatal) {
                eventLoop.decrementUseCount(true);
                throw fatal;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    @Override
    public void onActivity(Activity activity) {
    }
}
