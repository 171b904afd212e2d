/*
 * Shares a store link for the running app as plain text. The message is built from the application
 * context's package name and sent as an ACTION_SEND intent.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

import helpers.LinkOpener;

/**
 * Share button click listener.
 * Builds a plain-text share intent and starts it if resolvable.
 */
public final class MainShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context ctx = activity.getApplicationContext();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Prank your friends now :\nInstall from Google play store : \nhttps://play.google.com/store/apps/details?id=" + ctx.getPackageName());
        shareIntent.setType("text/plain");
        // setFlags replaces any existing flags and addFlags then adds CLEAR_TOP, so the intent
        // carries NEW_TASK, CLEAR_TASK and CLEAR_TOP. NEW_TASK is required because the start goes
        // through the application context rather than an activity.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (LinkOpener.canResolve(ctx, shareIntent)) {
            ctx.startActivity(shareIntent);
        } else {
            Toast.makeText(ctx, "There is no app available", Toast.LENGTH_SHORT).show();
        }
    }
}
