/*
 * On tap, the splash screen runs its checkConnection step again; getClass() first throws
 * NullPointerException if the held screen is null.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.SplashActivity;

public final class SplashContinueListener implements View.OnClickListener {
    public final SplashActivity activity;
    @Override public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        splashActivity.checkConnection();
    }

    public SplashContinueListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

}
