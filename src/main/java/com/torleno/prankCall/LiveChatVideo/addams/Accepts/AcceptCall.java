/*
 * Shows an in-call screen for one contact, chosen by the integer position extra: the contact's
 * picture, name and formatted number, a running call timer, and an audio player built for that
 * position. The player is paused in onPause, started again in onResume, and stopped and released
 * in onDestroy, and each of these steps swallows exceptions. Back presses are ignored, and the
 * deny button is handed to DenyCallListener.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Accepts;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.manager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.audio.AssetAudioPlayer;
import app.chat.ContactRepository;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import de.hdodenhof.circleimageview.CircleImageView;

import listeners.DenyCallListener;

import app.prefs.NumberFormatter;

/**
 * Accepted-call screen. position from the intent selects the ringtone, picture, name and number.
 */
public class AcceptCall extends AppCompatActivity{

	public CircleImageView profileImage;
	public TextView nameView;
	public TextView numberView;
	public AssetAudioPlayer ringtone;
	public AdManager adManager;
	public int position;
	public final static int DEFAULT_POSITION = 0; 

	public NumberFormatter numberFormatter;
	public Chronometer callTimer;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accepts_calls);
		
		FirebaseAnalytics.getInstance(this);

		adManager = new AdManager(this);
		// Preloading 
		adManager.preloadInterstitial(false);

		// Without the extra, position is 0. It must be a valid index into
		// ContactRepository.contacts(), or the get(position) below throws.
		position = getIntent().getIntExtra("EXTRA_ACCEPT_CALL", DEFAULT_POSITION); 
		numberFormatter = new NumberFormatter(getApplicationContext());
		
		ringtone =  new AssetAudioPlayer(getApplicationContext(), position);
		
		profileImage = findViewById(R.id.profile);
		nameView = findViewById(R.id.name);
		numberView = findViewById(R.id.number);
		RelativeLayout denyButton = findViewById(R.id.denied);
		
		callTimer = findViewById(R.id.chronometer);
		// The chronometer counts from the base set when the view was built. onPause does not stop
		// it, so the time shown keeps growing across pauses.
		callTimer.start();

		denyButton.setOnClickListener(new DenyCallListener(this));
		com.bumptech.glide.Glide.with(getApplicationContext())
				.load(ContactRepository.profilePath(position))
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.into(profileImage);
		nameView.setText(ContactRepository.contacts().get(position).name);
		numberView.setText(numberFormatter.format(position));

	}

	@Override
	public final void onBackPressed() {
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		MediaPlayer mp = ringtone.player;
		try {
			// Exceptions are swallowed so that a player in a state where stop or release throws
			// does not keep onDestroy from reaching callTimer.stop().
			mp.stop();
			mp.release();
		} catch (Exception e) {}

		callTimer.stop();
	}

	@Override
	public final void onPause() {
		super.onPause();

		MediaPlayer mp = ringtone.player;
		try {
			// The player is paused only while it is playing, and onResume starts it again when it
			// is not.
			if (mp.isPlaying()) {
				mp.pause();
			}
		} catch (Exception e) {}
	}


	@Override
	public final void onResume() {
		super.onResume();

		MediaPlayer mp = ringtone.player;
		try {
			if (!mp.isPlaying()) {
				mp.start();
			}
		} catch (Exception e) {}

		callTimer.start();
	}

	
}
