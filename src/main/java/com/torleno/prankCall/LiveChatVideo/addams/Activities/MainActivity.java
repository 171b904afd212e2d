/*
 * Builds the home screen. It starts ad loading and shows a privacy dialog until a stored flag is
 * true. It fills the header with the first contact's picture and name, and gives each button a
 * handler object that holds this activity. Pressing back opens a rating dialog instead of leaving.
 * checkCameraPermission asks for the camera, and the answer comes back to
 * onRequestPermissionsResult: request code 22 opens WaitingVideo through the interstitial call,
 * and 23 opens ActivityLive. The widget, ad and dialog fields are public instance state, next to
 * the activity reference each handler receives.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ads.manager.AdManager;
import ads.manager.ActivityClickListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.PrivacyAcceptListener;

import app.listeners.WaitingLaunchTask;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.chat.ContactRepository;
import app.prefs.NumberFormatter;
import app.ads3.NativeAdConfig;

import app.handlers.MainPrivacyDialogLinkListener;
import app.handlers.MainRateSubmitListener;
import app.handlers.MainRatingListener;
import app.handlers.MainWaitingVideoListener;
import app.handlers.MainWaitingCallListener;
import app.handlers.MainChatListener;
import app.handlers.MainRateListener;
import app.handlers.MainPrivacyClickListener;
import app.handlers.MainContactsClickListener;
import app.handlers.MainLiveClickListener;
import app.handlers.MainShareClickListener;
import app.handlers.MainRateNeverListener;
import app.handlers.MainRateDialogCancelListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Serves as both the list index and the intent extra value; index 0 selects the first contact.
     */
    public static final int ZERO = 0;

    // ================= WIDGETS =================
    public CircleImageView profileImage;
    public TextView nameText;
    public RelativeLayout liveButton;
    public RelativeLayout callingButton;
    public RelativeLayout chatButton;
    public RelativeLayout videoButton;
    public RelativeLayout contactsButton;
    public RelativeLayout randomButton;

    public TextView privacyText;
    public RelativeLayout shareButton;
    public RelativeLayout rateButton;

    /**
     * Its prefs field holds the PRIVACY_POLICY flag that onCreate reads.
     */
    public NumberFormatter preferences;
    public AdManager adManager;

    /**
     * Each back press replaces rateDialog with a new instance; privacyDialog is set only when the
     * privacy dialog is built in onCreate.
     */
    public AlertDialog rateDialog;
    public AlertDialog privacyDialog;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Only obtains the analytics instance; the result is not stored.
        FirebaseAnalytics.getInstance(this);
        preferences = new NumberFormatter(getApplicationContext());
        adManager = new AdManager(this);
        // An interstitial is preloaded at startup; onRequestPermissionsResult later calls
        // showInterstitialAd for request code 22.
        adManager.preloadInterstitial(true);
        adManager.showBanner();

        // The colour fields take resource IDs from R.color, not resolved colour values.
        NativeAdConfig params = new NativeAdConfig();
        params.layoutType = 3;
        params.backgroundColor = R.color.color_app_gradient_2;
        params.cornerRadius = 50.0F;
        params.ctaBackgroundColor = R.color.color_button_home;
        params.ctaTextColor = R.color.color_install_app;
        params.secondaryTextColor = R.color.black;
        adManager.loadNativeAd(params);

        // A missing flag reads as false, so the dialog appears on first launch and on every later
        // launch until true is stored under PRIVACY_POLICY.
        if (!preferences.prefs.getBoolean("PRIVACY_POLICY", false)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_privacy,null);
            // Not cancelable, so back presses and taps outside the dialog do not dismiss it.
            builder.setView(dialogView)
                    .setCancelable(false);
            privacyDialog = builder.create();
            privacyDialog.show();
            Window window = privacyDialog.getWindow();
            // requireNonNull throws if the dialog has no window; the transparent background lets
            // the inflated layout's own shape show instead of the default dialog frame.
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            View accepts = dialogView.findViewById(R.id.accepts);
            View privacy = dialogView.findViewById(R.id.privacy);

            accepts.setOnClickListener(new PrivacyAcceptListener(MainActivity.this,1));
            privacy.setOnClickListener(new MainPrivacyDialogLinkListener(MainActivity.this));

        }


        // show() does not block, so these lookups run while the privacy dialog is already on
        // screen.
        privacyText = findViewById(R.id.privacy);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        profileImage = findViewById(R.id.profile);
        nameText = findViewById(R.id.name);

        liveButton = findViewById(R.id.live);
        callingButton = findViewById(R.id.calling);
        chatButton = findViewById(R.id.chat);
        videoButton = findViewById(R.id.video);
        contactsButton   = findViewById(R.id.contacts);
        randomButton   = findViewById(R.id.random);

        // Loads the first contact's profile image into the circle view; DiskCacheStrategy.ALL
        // caches both the source data and the decoded result on disk.
        Glide.with(getApplicationContext())
                .load(ContactRepository.profilePath(ZERO))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(profileImage);


        // Needs at least one contact; with an empty list get(0) throws and onCreate fails.
        nameText.setText(ContactRepository.contacts().get(ZERO).name);

        liveButton.setOnClickListener(new MainLiveClickListener(MainActivity.this));
        callingButton.setOnClickListener(new MainWaitingCallListener(MainActivity.this));
        videoButton.setOnClickListener(new MainWaitingVideoListener(MainActivity.this));
        chatButton.setOnClickListener(new MainChatListener(MainActivity.this));
        contactsButton.setOnClickListener(new MainContactsClickListener(MainActivity.this));
        // Unlike the other buttons, the random button uses ActivityClickListener with the value 1.
        randomButton.setOnClickListener(new ActivityClickListener(MainActivity.this,1));
        privacyText.setOnClickListener(new MainPrivacyClickListener(MainActivity.this));
        rateButton.setOnClickListener(new MainRateListener(MainActivity.this));
        shareButton.setOnClickListener(new MainShareClickListener(MainActivity.this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ad cleanup runs only when isFinishing() is false; any exception it throws is printed,
        // not rethrown.
        if(!isFinishing()){
            try {
                if (adManager != null) {
                    adManager.destroyAds();
                    adManager.destroyNativeAd();
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        try {
            // The null check and the catch keep an ad failure from breaking onResume.
            if (adManager != null) {
                adManager.resumeAds();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. It opens the rating dialog, and the default back handling
        // runs only if building or showing that dialog throws.
        try {
            showRateDialog();
        } catch (Exception e) {
            super.onBackPressed();
        }
    }



    /**
     * Builds a fresh non-cancelable rating dialog on each call and stores it in rateDialog. The
     * close, submit and never views and the rating bar each get a handler that holds this
     * activity.
     */
    public void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_rate,null);
        builder.setView(dialogView)
                .setCancelable(false);

        rateDialog = builder.create();
        rateDialog.show();
        Window window = rateDialog.getWindow();
        // Same transparent-window step as the privacy dialog; requireNonNull throws if there is no
        // window.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View cancel = dialogView.findViewById(R.id.close);
        View submit = dialogView.findViewById(R.id.submit);
        View clear = dialogView.findViewById(R.id.never);
        RatingBar ratingBar = dialogView.findViewById(R.id.ratingbar);

        cancel.setOnClickListener(new MainRateDialogCancelListener(MainActivity.this));
        submit.setOnClickListener(new MainRateSubmitListener(MainActivity.this));
        clear.setOnClickListener(new MainRateNeverListener(MainActivity.this));
        ratingBar.setOnRatingBarChangeListener(new MainRatingListener(MainActivity.this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Only the first permission and its first result are checked, which matches
            // checkCameraPermission asking for CAMERA alone; an empty result array counts as
            // denied.
            if (grantResults.length > 0 && grantResults[ZERO] == PackageManager.PERMISSION_GRANTED) {
                // Re-reads the current permission state, so both the callback result and the
                // system must report granted before anything opens.
                int check = ContextCompat.checkSelfPermission(MainActivity.this, permissions[ZERO]);
                if (check == PackageManager.PERMISSION_GRANTED) {
                    // Request codes other than 22 and 23 open nothing but still show the granted
                    // toast.
                    switch (requestCode) {
                        case 22:
                            Intent i = new Intent(getApplicationContext(), WaitingVideo.class);
                            i.putExtra("EXTRA_INCOMING_VIDEO", ZERO);
                            // The WaitingVideo intent is not started here; it is wrapped in
                            // WaitingLaunchTask and passed to showInterstitialAd.
                            adManager.showInterstitialAd(null, new WaitingLaunchTask(MainActivity.this, i));
                            break;
                        case 23:
                            Intent intent = new Intent(getApplicationContext(), ActivityLive.class);
                            intent.putExtra("EXTRA_WAITING", ZERO);
                            startActivity(intent);
                            break;
                    }
                    showToast("Permission granted.");
                } else {
                    showToast("Permission denied.");
                }
            } else {
                showToast("Permission denied.");
            }
        } catch (Exception e) {
            // Any exception in the flow above is shown in a toast with its text instead of being
            // rethrown.
            showToast("something wrong in onRequestPermissionsResult : " + e);
        }
    }

    /**
     * Returns true when CAMERA is already granted. Otherwise it requests CAMERA with requestCode
     * and returns false, and the answer later reaches onRequestPermissionsResult with that same
     * code. An exception also yields false.
     */
    public boolean checkCameraPermission(int requestCode) {
        int check = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA);
        ArrayList<String> permissions = new ArrayList<>();
        try {
            if (check != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (!permissions.isEmpty()) {
                // The list can only hold CAMERA, so this array has exactly one element.
                String[] params = permissions.toArray(new String[ZERO]);
                ActivityCompat.requestPermissions(MainActivity.this, params, requestCode);
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
