/*
 * On tap, checks camera permission with request code 22. Only if it is granted does it ask the ad
 * manager for an interstitial, handing WaitingLaunchTask the main screen and an intent for the
 * waiting video screen with EXTRA_INCOMING_VIDEO set to 0.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

import app.listeners.WaitingLaunchTask;

public final class MainWaitingVideoListener implements View.OnClickListener {
    public final MainActivity activity;
    @Override public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // Without permission the tap does nothing here and shows no toast, unlike the chat
        // screen's video button.
        if (mainActivity.checkCameraPermission(22)) {
            Context applicationContext = mainActivity.getApplicationContext();
            Intent intent = new Intent(applicationContext, WaitingVideo.class);
            intent.putExtra("EXTRA_INCOMING_VIDEO", 0);
            mainActivity.adManager.showInterstitialAd(view, new WaitingLaunchTask(mainActivity, intent));
        }
    }

    public MainWaitingVideoListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
