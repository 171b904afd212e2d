package tasks;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ActivityLive;

/**
 * Posted only when a live comment could not be scheduled: it redraws the comments already shown.
 */
public final class FallbackTask implements Runnable {
    public final Object target;
    public final int mode;

    public FallbackTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    /**
     * target must be an ActivityLive or the cast throws; mode is never read here.
     */
    @Override
    public final void run() {
        ((ActivityLive) target).commentAdapter.notifyDataSetChanged();
    }
}
