/*
 * On tap, opens the privacy policy through LinkOpener with the main screen's application context;
 * no dialog is touched.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

import helpers.LinkOpener;

public final class MainPrivacyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainPrivacyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity instance = this.activity;
        LinkOpener.openPrivacyPolicy(instance.getApplicationContext());
    }

}
