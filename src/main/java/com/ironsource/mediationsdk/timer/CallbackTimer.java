/*
 * One-shot timer that stores a Callback and hands itself to a ScheduledCallback on a
 * java.util.Timer; fire() invokes the stored callback's onExpired.
 */
package com.ironsource.mediationsdk.timer;

import tasks.ScheduledCallback;

import java.util.Timer;

public final class CallbackTimer extends DelayedAction<CallbackTimer.Callback> {
    public final void schedule(Callback callback) {
        
        // A non-positive delay or a null callback returns early, leaving any earlier callback and
        // timer untouched.
        boolean noDelay = delayMs <= 0;
        if (noDelay || callback == null) {
            return;
        }

        value = callback;

        // Rescheduling cancels the pending timer, so only the newest schedule stays active.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        timer.schedule(new ScheduledCallback(this), delayMs);
    }

    public CallbackTimer(long delayMs) {
        super(delayMs);
    }

    @Override
    public final void fire() {
        if (value != null) {
            value.onExpired();
        }
    }

    /**
     * Stops the timer but keeps the callback; clear() drops it.
     */
    public final void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface Callback {
        void onExpired();
    }

}
