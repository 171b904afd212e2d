/*
 * Incoming-call screen for the contact at the position in the EXTRA_INCOMING extra, which defaults
 * to 0. onCreate preloads an interstitial, shows the contact's picture, name and formatted number,
 * wires the accept button to AcceptClickListener and makes the decline button finish the activity.
 * Ringtone and vibration follow the visible lifecycle: they start in onResume and are paused or
 * cancelled in onPause. onDestroy stops and releases the ringtone's MediaPlayer.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Waiting;

import ads.manager.AdManager;

import app.audio.ResourceAudioPlayer;

import melderix.AcceptClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chat.ContactRepository;

import app.prefs.NumberFormatter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class IncomingCall extends AppCompatActivity {

    public static final int DEFAULT_POSITION = 0;
    public int position;
    public NumberFormatter numberFormatter;

    public ResourceAudioPlayer ringtonePlayer;
    public CircleImageView profileImage;
    public TextView nameView, numberView;
    public AdManager adManager;
    public Vibrator vibrator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_calls);
        FirebaseAnalytics.getInstance(this);
        adManager = new AdManager(this);
        adManager.preloadInterstitial(false);
        // The position indexes ContactRepository.contacts() directly, so it must be within the
        // list's range or the name lookup below throws.
        position = getIntent().getIntExtra("EXTRA_INCOMING", DEFAULT_POSITION);

        ringtonePlayer = new ResourceAudioPlayer(this.getApplicationContext(), R.raw.incoming_call);
        numberFormatter = new NumberFormatter(this.getApplicationContext());

        profileImage = findViewById(R.id.profile);
        nameView = findViewById(R.id.name);
        numberView = findViewById(R.id.number);

        LinearLayout denied = findViewById(R.id.denied);

        LinearLayout accepts = findViewById(R.id.accepts);
        accepts.setOnClickListener(new AcceptClickListener(this));

        denied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Image, name and number are all looked up by the same position, so they always describe
        // one contact.
        Glide.with(this.getApplicationContext()).load(ContactRepository.profilePath(position)).diskCacheStrategy(DiskCacheStrategy.ALL).into(profileImage);
        nameView.setText(ContactRepository.contacts().get(position).name);
        numberView.setText(numberFormatter.format(position));
    }

    /**
     * Not calling super leaves the back key with no effect, so the call cannot be dismissed that
     * way.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopRingtone();
        stopVibration();
    }

    @Override
    public final void onPause() {
        super.onPause();
        pauseTone();
        stopVibration();
    }

    @Override
    public final void onResume() {
        super.onResume();
        playTone();
        startVibration();
    }

    private void stopRingtone() {
        // stop and release are wrapped because MediaPlayer throws from stop when it is in an
        // invalid state, such as already released. After this call the player must not be used
        // again.
        MediaPlayer player = ringtonePlayer.player;
        try {
            player.stop();
            player.release();
        } catch (Exception e) {
        }
    }

    private void stopVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    private void pauseTone() {
        ringtonePlayer.pause();
    }

    private void playTone() {
        ringtonePlayer.play();
    }

    private void startVibration() {
        // The vibrator is fetched again on every resume. The pattern alternates off and on
        // durations in milliseconds, starting with a 60 ms wait. Repeat index 0 loops the pattern
        // from the start until cancel() is called in onPause or onDestroy.
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = {
                60, 120, 180, 240,
                300, 360, 420, 480
        };
        if (vibrator != null) {
            vibrator.vibrate(pattern, 0);
        }
    }
}
