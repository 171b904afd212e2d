/*
 * One Object field serves unrelated callers. As a consent-form load callback, it shows the form
 * when the consent status is 2 and otherwise moves the splash screen on. As a ListenerSet action,
 * it forwards to an AnalyticsListener. From a ContactsActivity, showRewardDialog either opens an
 * unlock dialog for a contact or opens the incoming-call or waiting-video screen.
 */
package app.consent;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.chat.ContactRepository;
import app.media6.AdClosedAction;
import app.media6.AnalyticsListener;
import app.playback.ListenerSet;
import app.handlers.ContactsRewardCallback;
import app.handlers.ContactsRewardClickListener;
import app.handlers.SplashConsentTarget;
import app.models.ContactItem;
import app.ui.click.ViewClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ContactsActivity;
import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.IncomingCall;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

import java.util.Objects;

public final class ConsentFormLoadListener implements p1.vB, ListenerSet.Action {
    // Holds a ContactsActivity or a ConsentManager, depending on which callback is used.
    public final Object manager;

    public ConsentFormLoadListener(Object manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentFormLoadSuccess(p1.zN form) {
        ConsentManager manager = (ConsentManager) this.manager;
        // Status 2 is the value ConsentInfoUpdateListener treats as needing the form. The dismiss
        // listener requests a fresh form each time it is called back, so the flow returns here and
        // shows the form again while the status stays 2.
        if (manager.consentInformation.getConsentStatus() == 2) {
            ConsentFormDismissListener dismissListener = new ConsentFormDismissListener(manager);
            form.show(manager.activity, dismissListener);
            return;
        }
        // Any other status means no form is shown, so the splash activity continues. A null target
        // means nothing happens.
        ConsentResultTarget target = manager.target;
        if (target != null) {
            // The target is assumed to be a SplashConsentTarget; any other implementation fails the
            // cast.
            SplashConsentTarget listener = (SplashConsentTarget) target;
            listener.activity.launchMainDelayed();
        }
    }

    /**
     * host must be an AnalyticsListener; any other type throws ClassCastException.
     */
    @Override
    public final void invoke(Object host) {
        ((AnalyticsListener) host).onEvent();
    }

    /**
     * Only valid when manager holds a ContactsActivity. rewardAvailable takes priority over type.
     * Otherwise type 1 opens IncomingCall, type 2 shows an interstitial before WaitingVideo, and
     * any other type does nothing. contactIndex selects the entry in ContactRepository.contacts()
     * and becomes the intent extra.
     */
    public final void showRewardDialog(boolean rewardAvailable, String imageUrl, int type, int contactIndex) {
        ContactsActivity activity = (ContactsActivity) manager;

        if (rewardAvailable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.popAlert);
            LayoutInflater inflater = activity.getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_reward_video, null);
            builder.setView(dialogView).setCancelable(false);

            AlertDialog alertDialog = builder.create();
            // The dialog is shown only if the activity is not finishing, but the views below are
            // wired either way. The window background is set after show; requireNonNull throws if
            // the dialog has no window.
            if (!activity.isFinishing()) {
                alertDialog.show();
                Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            ImageView imageView = dialogView.findViewById(R.id.profile);
            TextView titleView = dialogView.findViewById(R.id.reward_title);
            LinearLayout watchButton = dialogView.findViewById(R.id.lnr_watch);
            LinearLayout loadingIndicator = dialogView.findViewById(R.id.lnr_loading);

            // Start in the ready state: watch button visible and clickable, loading indicator
            // hidden. Both views are handed to ContactsRewardClickListener with the dialog.
            watchButton.setVisibility(View.VISIBLE);
            loadingIndicator.setVisibility(View.GONE);
            watchButton.setClickable(true);

            // Loading through the application context ties the request to the application
            // lifecycle, not the activity. ALL caches both the source and the transformed image on
            // disk.
            Glide.with(activity.getApplicationContext())
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);

            // An index outside the contact list throws here, after the dialog may already be
            // showing.
            ContactItem contact = ContactRepository.contacts().get(contactIndex);
            String title = "Unlock " + contact.name;
            titleView.setText(title);

            watchButton.setOnClickListener(
                    new ContactsRewardClickListener(activity, watchButton, loadingIndicator, alertDialog));

            // The reward callback is replaced only when an ad manager exists. Without one, the
            // dialog still opens, but no callback is tied to this contact.
            if (activity.adManager != null) {
                activity.adManager.rewardListener = new ContactsRewardCallback(activity, contactIndex, alertDialog);
            }

            dialogView.findViewById(R.id.close)
                    .setOnClickListener(new ViewClickListener(1, activity, alertDialog));
            return;
        }

        // Type 1 starts IncomingCall immediately, with the contact index under EXTRA_INCOMING.
        if (type == 1) {
            activity.startActivity(
                    new Intent(activity.getApplicationContext(), IncomingCall.class)
                            .putExtra("EXTRA_INCOMING", contactIndex));
            return;
        }

        if (type == 2) {
            Intent waitingIntent =
                    new Intent(activity.getApplicationContext(), WaitingVideo.class)
                            .putExtra("EXTRA_INCOMING_VIDEO", contactIndex);
            // The WaitingVideo intent is not started here. It is handed to AdClosedAction along
            // with the activity, and the interstitial call gets null as its first argument.
            // adManager is dereferenced without a check in this branch.
            activity.adManager.showInterstitialAd(
                    null, new AdClosedAction(activity, waitingIntent));
        }
    }
}
