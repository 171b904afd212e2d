/*
 * Outgoing-call waiting screen for the contact at the position in the EXTRA_WAITING extra.
 * onCreate shows the contact's picture, name and formatted number, routes the decline button to
 * DeclineClickListener and schedules an AutoAnswerTask on the activity's handler. The ring_call
 * sound plays while the activity is resumed. onDestroy releases the player and clears the handler,
 * so the scheduled task cannot run after the screen is gone.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Waiting;

import app.audio.ResourceAudioPlayer;

import melderix.AutoAnswerTask;
import melderix.DeclineClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chat.ContactRepository;

import app.prefs.NumberFormatter;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class WaitingCall extends AppCompatActivity {

    /**
     * A Handler built without a looper takes the looper of the thread constructing the activity,
     * so tasks posted to it run on the UI thread.
     */
    public final Handler handler = new Handler();
    public int position;
    public boolean isCallEnded = false;

    public NumberFormatter numberFormatter;

    public ResourceAudioPlayer ringtonePlayer;

    public CircleImageView profileImage;

    public TextView nameView, numberView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_call);
        FirebaseAnalytics.getInstance(this);
        // A missing extra shows the first contact. Any value must be a valid index into
        // contacts(), or the name lookup throws.
        position = getIntent().getIntExtra("EXTRA_WAITING", 0);

        ringtonePlayer = new ResourceAudioPlayer(this.getApplicationContext(), R.raw.ring_call);
        numberFormatter = new NumberFormatter(this.getApplicationContext());

        profileImage = findViewById(R.id.profile);
        nameView = findViewById(R.id.name);
        numberView = findViewById(R.id.number);

        RelativeLayout denied = findViewById(R.id.denied);
        denied.setOnClickListener(new DeclineClickListener(this));

        Glide.with(this.getApplicationContext()).load(ContactRepository.profilePath(position)).diskCacheStrategy(DiskCacheStrategy.ALL).into(profileImage);
        nameView.setText(ContactRepository.contacts().get(position).name);
        numberView.setText(numberFormatter.format(position));

        // The call is answered automatically after 2 to 6 seconds.
        int delaySeconds = 3;
        try {
            Random random = new Random();
            // nextInt(5) returns 0 to 4, so a draw of 4 gives 6 s, posted as 6000 ms. The starting
            // value of 3 is kept only if the random call throws.
            delaySeconds = 2 + random.nextInt(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(new AutoAnswerTask(this), delaySeconds * 1000L);
    }

    /**
     * Not calling super leaves the back key with no effect.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is stopped and released once. Errors from a player in an invalid state are
        // ignored, so the handler cleanup below still runs.
        MediaPlayer player = ringtonePlayer.player;
        try {
            player.stop();
            player.release();
        } catch (Exception e) {
        }
        try {
            // Passing null removes every pending callback and message, including the
            // AutoAnswerTask if it has not fired yet.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ringtonePlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ringtonePlayer.play();
    }
}
