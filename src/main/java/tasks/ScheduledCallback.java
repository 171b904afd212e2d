package tasks;

import com.ironsource.mediationsdk.timer.DelayedAction;

import java.util.TimerTask;

/** Fires a DelayedAction when its timer runs out. */
public final class ScheduledCallback extends TimerTask {

    public final DelayedAction<?> action;

    public ScheduledCallback(DelayedAction<?> action) {
        this.action = action;
    }

    @Override
    public void run() {
        // Runs on the Timer's own background thread, not the main thread.
        action.fire();
    }
}
