/*
 * Click handler that hangs up the video call: it shows an interstitial, then CloseAndLaunch
 * receives the activity and a MainActivity intent.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import app.listeners.CloseAndLaunch;

import com.torleno.prankCall.LiveChatVideo.addams.Accepts.AcceptVideo;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

/**
 * Hangs up the video call: after the interstitial CloseAndLaunch opens the home screen.
 */
public final class DenyVideoListener implements View.OnClickListener {
    public final AcceptVideo activity;

    public DenyVideoListener(AcceptVideo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The intent is built now with the application context, then handed to CloseAndLaunch.
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        activity.adManager.showInterstitialAd(view, new CloseAndLaunch(activity, intent));
    }
}
