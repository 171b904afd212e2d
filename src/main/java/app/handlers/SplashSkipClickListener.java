/*
 * Click handler that only calls finish on SplashActivity. Unlike SplashDelayRunnable it starts no
 * other activity, and the clicked view is ignored.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.SplashActivity;

/**
 * Finishes the SplashActivity when clicked.
 */
public final class SplashSkipClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashSkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
