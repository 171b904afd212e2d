/*
 * Runs a screen with four countdown slots that share a single CountDownTimer. startCountdown
 * switches a slot to its counting look, cancels any running countdown, maps a duration string to a
 * label and calls startTimer. startTimer sets remainingMillis through setDuration, then starts a
 * timer that writes mm:ss into the slot's text. When the timer finishes, the slot's views are
 * restored and IncomingCall opens for a random contact position. resetCallViews returns a slot to
 * idle and cancels the shared timer, so no call opens.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.IncomingCall;

import java.util.Locale;
import java.util.Random;

import ads.manager.AdManager;
import app.chat.ContactRepository;
import app.ads3.NativeAdConfig;

import app.handlers.RandomCallCancel4Listener;
import app.handlers.RandomCallCancel1Listener;
import app.handlers.RandomCallStart3Listener;
import app.handlers.RandomCallCloseListener;
import app.handlers.RandomCallStart1Listener;
import app.handlers.RandomCallStart4Listener;
import app.handlers.RandomCallStart2Listener;
import app.handlers.RandomCallCancel3Listener;
import app.handlers.RandomCallCancel2Listener;

public class RandomCallActivity extends AppCompatActivity {
    /**
     * Contact position used when the random pick matches the excluded name or the pick throws.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * counterIsActive, remainingMillis and countDownTimer are shared by all four slots, so only
     * one countdown can run at a time.
     */
    public int tickCount = 0;
    /**
     * Holds the duration set by setDuration until ticks begin, then the latest millisUntilFinished
     * that onTick accepted.
     */
    public long remainingMillis= 0L;
    /**
     * Set true in onTick and false in onFinish; cancelling the timer leaves it unchanged.
     */
    public boolean counterIsActive = false;
    public CountDownTimer countDownTimer;

    public LinearLayout counter1Layout, counter2Layout, counter3Layout, counter4Layout;
    public ImageView call1Button, call2Button, call3Button, call4Button;
    public ImageView cancel1Button, cancel2Button, cancel3Button, cancel4Button;
    public TextView counterText1, counterText2, counterText3, counterText4;
    public AdManager adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counter);

        FirebaseAnalytics.getInstance(RandomCallActivity.this);
        adManager = new AdManager(RandomCallActivity.this);
        adManager.showBanner();

        NativeAdConfig params = new NativeAdConfig();
        params.layoutType = 3;
        params.backgroundColor = R.color.color_contact_ad;
        params.cornerRadius = 50.0F;
        params.ctaBackgroundColor = R.color.color_button_home;
        params.ctaTextColor = R.color.color_install_app;
        params.secondaryTextColor = R.color.black;
        adManager.loadNativeAd(params);

        counter1Layout = findViewById(R.id.counter1);
        call1Button = findViewById(R.id.counter_call1);
        cancel1Button = findViewById(R.id.counter_cancel1);
        counterText1 = findViewById(R.id.counterText1);

        counter2Layout = findViewById(R.id.counter2);
        call2Button = findViewById(R.id.counter_call2);
        cancel2Button = findViewById(R.id.counter_cancel2);
        counterText2 = findViewById(R.id.counterText2);

        counter3Layout = findViewById(R.id.counter3);
        call3Button = findViewById(R.id.counter_call3);
        cancel3Button = findViewById(R.id.counter_cancel3);
        counterText3 = findViewById(R.id.counterText3);

        counter4Layout = findViewById(R.id.counter4);
        call4Button = findViewById(R.id.counter_call4);
        cancel4Button = findViewById(R.id.counter_cancel4);
        counterText4 = findViewById(R.id.counterText4);

        counter1Layout.setOnClickListener(new RandomCallStart1Listener(RandomCallActivity.this));
        cancel1Button.setOnClickListener(new RandomCallCancel1Listener(RandomCallActivity.this));
        counter2Layout.setOnClickListener(new RandomCallStart2Listener(RandomCallActivity.this));
        cancel2Button.setOnClickListener(new RandomCallCancel2Listener(RandomCallActivity.this));
        counter3Layout.setOnClickListener(new RandomCallStart3Listener(RandomCallActivity.this));
        cancel3Button.setOnClickListener(new RandomCallCancel3Listener(RandomCallActivity.this));
        counter4Layout.setOnClickListener(new RandomCallStart4Listener(RandomCallActivity.this));
        cancel4Button.setOnClickListener(new RandomCallCancel4Listener(RandomCallActivity.this));


        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new RandomCallCloseListener(RandomCallActivity.this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Multiplies in int and then widens to long; for example 15 gives 15000.
     */
    public void setDuration(int secs) {
        remainingMillis = secs * 1000;
    }

    /**
     * Sets the duration from the label, then starts a timer that ticks every second, updates
     * counterText and, when it finishes, resets the slot and opens IncomingCall. Each call
     * overwrites countDownTimer, so only the newest timer can be cancelled through that field.
     */
    public void startTimer(final View counterLayout, final TextView counterText, String time,
                            final ImageView call, final ImageView cancel) {

        // An unmatched label leaves remainingMillis at whatever the last countdown left behind,
        // which is possibly 0 or a remaining time.
        switch (time) {
            // Each label "NNs" maps to NN seconds; for example "15s" makes remainingMillis 15000.
            case "01s": setDuration(1); break;
            case "02s": setDuration(2); break;
            case "03s": setDuration(3); break;
            case "04s": setDuration(4); break;
            case "05s": setDuration(5); break;
            case "06s": setDuration(6); break;
            case "07s": setDuration(7); break;
            case "08s": setDuration(8); break;
            case "09s": setDuration(9); break;
            case "10s": setDuration(10); break;
            case "11s": setDuration(11); break;
            case "12s": setDuration(12); break;
            case "13s": setDuration(13); break;
            case "14s": setDuration(14); break;
            case "15s": setDuration(15); break;
            case "16s": setDuration(16); break;
            case "17s": setDuration(17); break;
            case "18s": setDuration(18); break;
            case "19s": setDuration(19); break;
            case "20s": setDuration(20); break;
        }

        // Ticks come every 1000 ms. The duration is read once here, before onTick starts
        // overwriting remainingMillis.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                counterIsActive = true;
                // Skips the redraw when a tick reports the same value already stored, such as a
                // tick equal to the starting duration.
                if (millisUntilFinished != remainingMillis) {
                    remainingMillis = millisUntilFinished;

                    // Integer division drops the fractional second before splitting into minutes
                    // and seconds: 14600 ms gives 14 s and shows "00:14", and 75000 ms would show
                    // "01:15".
                    int secs = (int) (remainingMillis / 1000);
                    int min = secs / 60;
                    secs = secs % 60;

                    String time = String.format(Locale.getDefault(), "%02d:%02d", min, secs);
                    counterText.setText(time);
                }
            }

            @Override
            public void onFinish() {
                counterIsActive = false;
                // Re-enables the slot layout and restores its idle look: counter text hidden with
                // animation, call icon shown, cancel icon hidden.
                counterLayout.setEnabled(true);
                setViewVisible(false, true, counterText);
                setViewVisible(true, false, call);
                setViewVisible(false, false, cancel);
                try {
                    int min = 0;
                    int max = ContactRepository.contacts().size();
                    // Picks an index in [0, size); with 8 contacts that is 0 to 7. An empty list
                    // makes nextInt(0) throw, and the catch opens position 0.
                    int random = new Random().nextInt(max - min) + min;

                    // A contact matching the excluded name falls back to the first contact.
                    if (ContactRepository.contacts()
                            .get(random)
                            .name
                            .equalsIgnoreCase(ContactRepository.adContactName)) {
                        openIncomingCall(RandomCallActivity.this, DEFAULT_VALUE);
                    } else {
                        openIncomingCall(RandomCallActivity.this, random);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    openIncomingCall(RandomCallActivity.this, DEFAULT_VALUE);
                }
            }
        }.start();
    }

    /**
     * Shows or hides a view, with an optional animation. When hiding, the bottom_down animation
     * starts and the view is set to GONE in the same call.
     */
    public void setViewVisible(boolean show, boolean animation, View view) {
        if (show) {
            view.setVisibility(View.VISIBLE);
            if (animation)
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up));
        } else {
            if (animation)
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_down));
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a slot to idle and cancels the shared timer if it has ticked; a cancelled
     * CountDownTimer does not run onFinish, so no call opens.
     */
    public static void resetCallViews(RandomCallActivity activity, ImageView call, ImageView cancel,
                                     TextView counterText) {
        activity.setViewVisible(true, false, call);
        activity.setViewVisible(false, false, cancel);
        activity.setViewVisible(false, true, counterText);
        if (activity.counterIsActive) {
            activity.countDownTimer.cancel();
        }
    }

    /**
     * Switches the slot to its counting look and cancels a countdown started from any slot, then
     * chooses a label from the duration string. A string that starts with none of "05", "10", "15"
     * or "20" starts no timer.
     */
    public static void startCountdown(RandomCallActivity activity, ImageView call, ImageView cancel,
                                    TextView counterText, LinearLayout counterLayout, int durationRes) {
        activity.setViewVisible(false, false, call);
        activity.setViewVisible(true, false, cancel);
        activity.setViewVisible(true, true, counterText);
        if (activity.counterIsActive) {
            activity.countDownTimer.cancel();
        }
        // The duration text starts with the number of seconds.
        if (activity.getString(durationRes).startsWith("05")) {
            activity.startTimer(counterLayout, counterText, "05s", call, cancel);
        } else if (activity.getString(durationRes).startsWith("10")) {
            // For example, a string starting "10" chooses "10s", which startTimer turns into a
            // 10000 ms countdown.
            activity.startTimer(counterLayout, counterText, "10s", call, cancel);
        } else if (activity.getString(durationRes).startsWith("15")) {
            activity.startTimer(counterLayout, counterText, "15s", call, cancel);
        } else if (activity.getString(durationRes).startsWith("20")) {
            activity.startTimer(counterLayout, counterText, "20s", call, cancel);
        }
    }

    /**
     * Passes the contact position as EXTRA_INCOMING. With FLAG_ACTIVITY_CLEAR_TOP, if IncomingCall
     * is already in the task, the activities above it are removed and that instance gets the
     * intent.
     */
    public static void openIncomingCall(RandomCallActivity activity, int position) {
        Intent intent = new Intent(activity.getApplicationContext(), IncomingCall.class);
        intent.putExtra("EXTRA_INCOMING", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
