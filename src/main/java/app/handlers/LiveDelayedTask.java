package app.handlers;

import android.os.Handler;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ActivityLive;

import java.util.List;

import live.LiveCommentTask;
import tasks.FallbackTask;

/**
 * Schedules the live comment task for comment index after 2 seconds; if posting throws, it
 * schedules the fallback task after 3 seconds.
 */
public final class LiveDelayedTask implements Runnable {

    public final ActivityLive activity;

    public final List items;

    public final int index;

    public LiveDelayedTask(ActivityLive activityLive, List items, int index) {
        this.activity = activityLive;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void run() {
        List items = this.items;
        int index = this.index;
        ActivityLive context = this.activity;
        context.getClass();
        try {
            context.handler.postDelayed(new LiveCommentTask(context, items, index), 2000L);
        } catch (Exception e) {
            // new Handler() uses the current thread's Looper, so the fallback has to be posted
            // from a Looper thread.
            new Handler().postDelayed(new FallbackTask(context, 1), 3000L);
        }
    }
}
