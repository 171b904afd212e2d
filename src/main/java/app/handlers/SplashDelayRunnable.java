/*
 * Runnable that leaves the splash: it starts MainActivity with an explicit intent from the
 * application context, then finishes SplashActivity so it drops off the back stack.
 */
package app.handlers;

import android.content.Intent;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.SplashActivity;

/**
 * Starts MainActivity and finishes the SplashActivity.
 */
public final class SplashDelayRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
    }
}
