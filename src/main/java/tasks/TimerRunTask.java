package tasks;

import com.ironsource.lifecycle.timer.TimerScheduler;

import java.util.TimerTask;

/** Fires a TimerScheduler: closes it first, then runs its callback. */
public final class TimerRunTask extends TimerTask {

    public final TimerScheduler scheduler;

    public TimerRunTask(TimerScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        // Closed first, so the scheduler is already closed when its callback runs.
        scheduler.close();
        scheduler.callback.run();
    }
}
