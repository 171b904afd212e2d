/*
 * Click handler that hangs up the call: it shows an interstitial, and the callback it passes opens
 * MainActivity and finishes AcceptCall.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Accepts.AcceptCall;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

/**
 * Hangs up: after the interstitial the home screen opens and the call screen finishes.
 */
public final class DenyCallListener implements View.OnClickListener {
    public final AcceptCall activity;

    public DenyCallListener(AcceptCall activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AcceptCall activity = this.activity;
        // Navigation happens only when the ad manager invokes this callback, and startActivity
        // runs before finish.
        activity.adManager.showInterstitialAd(view, () -> {
            activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
            activity.finish();
        });
    }
}
