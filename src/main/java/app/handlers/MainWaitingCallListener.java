/*
 * On tap, starts the waiting call screen from the main screen with EXTRA_WAITING set to 0, with no
 * permission check and no ad.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingCall;

public final class MainWaitingCallListener implements View.OnClickListener {
    public final MainActivity activity;
    @Override public final void onClick(View view) {
        MainActivity instance = this.activity;
        Context applicationContext = instance.getApplicationContext();
        Intent intent = new Intent(applicationContext, WaitingCall.class);
        intent.putExtra("EXTRA_WAITING", 0);
        // The intent is built on the application context but started through the activity, so no
        // new-task flag is needed.
        instance.startActivity(intent);
    }

    public MainWaitingCallListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
