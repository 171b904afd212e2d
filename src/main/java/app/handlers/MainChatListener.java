/*
 * On tap, opens the chat screen from the main screen with EXTRA_CHAT set to 0, built on the
 * application context.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

public final class MainChatListener implements View.OnClickListener {
    public final MainActivity activity;
    @Override public final void onClick(View view) {
        MainActivity instance = this.activity;
        Context applicationContext = instance.getApplicationContext();
        Intent intent = new Intent(applicationContext, ChatActivity.class);
        intent.putExtra("EXTRA_CHAT", 0);
        // Unlike the waiting video path, this start goes straight to the chat screen, with no ad
        // manager or permission check.
        instance.startActivity(intent);
    }

    public MainChatListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
