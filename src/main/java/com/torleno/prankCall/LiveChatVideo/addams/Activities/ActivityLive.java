/*
 * Simulates a live broadcast screen: a front-camera preview, a running chronometer, a counter
 * label refreshed with random numbers, scripted chat lines posted over time, and reaction buttons.
 * onCreate finds the views, creates the helpers and builds the counter loop. onResume starts the
 * chat schedule, the counter loop, the chronometer and the camera. onPause and onDestroy undo that
 * through the shared handler, stopTimer and releaseCamera. The camera is opened in openCamera, but
 * the preview only starts in surfaceChanged, once the SurfaceHolder callback registered there
 * reports a ready surface. Back press asks for confirmation, and confirming goes through an
 * interstitial ad on the way to MainActivity.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.manager.AdManager;

import app.audio.ResourceAudioPlayer;

import app.handlers.LiveAdClosedListener;
import app.handlers.LiveDelayedTask;
import app.handlers.LiveLaughClickListener;
import app.handlers.LiveLikeClickListener;
import app.handlers.LiveLoveToggleListener;

import app.ui.ChatAdapter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Views.AnimationObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import session.SessionHelper;

public class ActivityLive extends AppCompatActivity implements SurfaceHolder.Callback {
    /**
     * Used as the starting index for camera and size lookups and as the initial counterRuns value.
     */
    public static final int ZERO_VALUE = 0;
    public Camera camera;
    /**
     * One Handler carries both the scheduled chat tasks and the counter loop, so a single
     * removeCallbacksAndMessages(null) in onPause or onDestroy cancels all of them.
     */
    public final Handler handler;
    public final Random random;
    /**
     * Number of counter loop passes so far, compared against 150 inside counterLoop.
     */
    public int counterRuns = ZERO_VALUE;
    public Runnable counterLoop;
    public AnimationObject animationView;
    public Chronometer timer;
    /**
     * Milliseconds the chronometer had shown when it was last stopped; onResume subtracts it from
     * the current time to rebase the timer, so for example 42,000 ms paused resumes showing 00:42.
     */
    public long lastPaused;
    /**
     * Guards the timer so stopTimer and onResume each act only once per pause/resume cycle.
     */
    public boolean isTimerWorking;
    public TextView counterText;
    public ResourceAudioPlayer ringPlayer;
    public ImageView laughButton, loveButton, likeButton;
    public RecyclerView liveRecycler;
    public ChatAdapter commentAdapter;
    public int dialogCount;
    public boolean laughOn;
    public AlertDialog confirmDialog;
    public AdManager adManager;
    public boolean loveOn;
    public boolean likeOn;
    public SessionHelper sessionHelper;

    public ActivityLive() {
        // The no-argument Handler binds to the Looper of the thread constructing the activity,
        // which for activities is the main thread, so posted tasks may touch views.
        this.handler = new Handler();
        this.random = new Random();
        this.laughOn = false;
        this.loveOn = false;
        this.likeOn = false;
    }

    public final void startAutoChat() {
        ArrayList<String> messages = new ArrayList<>();
        messages.add("hi my friend");
        messages.add("How are you my friend ?");
        messages.add("Live chat is begin cool");
        messages.add("Hello every one...happy day");
        messages.add("I love you so much");
        messages.add("Im glad to talk with you my friend");
        messages.add("can you show us your toys ?");
        messages.add("where is your parent my friend ?");
        messages.add("my friend do you go to school ?");
        messages.add("what is your educational level");
        messages.add("my friend it possible to be friends ?");
        messages.add("I'm happy to see you my friend");
        messages.add("I like Mathematics and cartoon and you my friend ?");
        messages.add("my friend are you alone ? have you done the homework");
        messages.add("i love this Application so much");
        for (int i = 0; i < messages.size(); ++i) {
            // Each task gets the whole list and its own index; the delay is computed as a long
            // because of the 6000L factor.
            handler.postDelayed(new LiveDelayedTask(this, messages, i), 6000L * i);
        }
    }

    public final void stopTimer() {
        try {
            if (isTimerWorking) {
                timer.stop();
                // Elapsed time is now minus the chronometer base, which is exactly the value the
                // chronometer was displaying.
                lastPaused = SystemClock.elapsedRealtime() - timer.getBase();
                isTimerWorking = false;
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * Hides the animation view and, only when its animator is running, records its position and
     * pauses it.
     */
    public final void pauseAnimation() {
        animationView.setVisibility(View.GONE);
        Animator animator = animationView.animator;
        if (animator != null && animator.isRunning()) {
            // remember the position so playAnimation can continue from it
            animationView.pausedPlayTime = animationView.animator.getCurrentPlayTime();
            animationView.animator.pause();
        }
    }

    /**
     * Sets the drawable, shows the view, and only when the animator was paused restarts it and
     * seeks to the saved play time.
     */
    public final void playAnimation(int drawableRes) {
        animationView.setViewAnimation(drawableRes);
        animationView.setVisibility(View.VISIBLE);
        Animator animator = animationView.animator;
        if (animator != null && animator.isPaused()) {
            // start() begins the animator again, so setCurrentPlayTime must come after it to jump
            // back to where pauseAnimation stopped.
            animationView.animator.start();
            animationView.animator.setCurrentPlayTime(animationView.pausedPlayTime);
        }
    }

    /**
     * Builds a new non-cancelable dialog on each call and keeps it in confirmDialog so both button
     * handlers can close it.
     */
    public final void showExitDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = this.getLayoutInflater().inflate(R.layout.dialogue_confirmation, null);
        builder.setView(dialogView).setCancelable(false);
        confirmDialog = builder.create();
        confirmDialog.show();
        // The window exists only after show(); requireNonNull throws otherwise, which
        // onBackPressed catches and turns into the default back behaviour.
        Objects.requireNonNull(confirmDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialogText = dialogView.findViewById(R.id.dialog_content);
        dialogText.setText(this.getResources().getString(R.string.dialogue_content_live));
        Button yesButton = dialogView.findViewById(R.id.dialog_yes);
        yesButton.setBackgroundResource(R.drawable.sp_confirmation_red);
        yesButton.setOnClickListener(v -> {
            if (confirmDialog != null) confirmDialog.cancel();
            Intent startIntent = new Intent(getApplicationContext(), MainActivity.class);
            // The intent to MainActivity is not started here; it is handed to LiveAdClosedListener
            // along with the ad request.
            adManager.showInterstitialAd(v, new LiveAdClosedListener(this, startIntent));
        });
        dialogView.findViewById(R.id.dialog_no).setOnClickListener(v -> {
            if (confirmDialog != null) confirmDialog.cancel();
        });
    }

    /**
     * Registers this activity as the surface callback, then opens a front-facing camera; any
     * failure is printed and leaves camera as it was or null.
     */
    public final void openCamera() {
        try {
            SurfaceView surfaceView = this.findViewById(R.id.cameraFrame);
            surfaceView.getHolder().addCallback(this);
            // This setting is required for camera previews only on very old Android releases and
            // is ignored on newer ones.
            surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            Camera.CameraInfo info = new Camera.CameraInfo();
            int numCameras = Camera.getNumberOfCameras();
            for (int i = ZERO_VALUE; i < numCameras; ++i) {
                Camera.getCameraInfo(i, info);
                // Every front-facing camera is opened in turn, so with several front cameras the
                // field ends up holding the last one that opened; each earlier one is released.
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    try {
                        // Releasing first means the activity never holds two cameras at once,
                        // including one left from an earlier openCamera.
                        releaseCamera();
                        camera = Camera.open(i);
                    } catch (RuntimeException x) {
                        x.printStackTrace();
                    }
                }
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // If building the exit dialog fails, the default back behaviour runs and the activity
        // finishes.
        try {
            showExitDialog();
        } catch (Exception x) {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        FirebaseAnalytics.getInstance(this);
        this.adManager = new AdManager(this);
        this.adManager.preloadInterstitial(true);
        this.sessionHelper = new SessionHelper(this);
        // init runs before startSession on the same helper.
        this.sessionHelper.init();
        this.sessionHelper.startSession();
        // Keeps the display on for as long as this window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.animationView = this.findViewById(R.id.animation);
        this.ringPlayer = new ResourceAudioPlayer(this.getApplicationContext(), R.raw.ring_live, 0);
        this.counterText = findViewById(R.id.counter);
        this.timer = findViewById(R.id.chronometer);
        this.laughButton = findViewById(R.id.e_laugh);
        this.loveButton = findViewById(R.id.e_love);
        this.likeButton = findViewById(R.id.e_like);
        this.liveRecycler = findViewById(R.id.recycler_live);
        this.liveRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.liveRecycler.setHasFixedSize(true);
        this.commentAdapter = new ChatAdapter(this, 0);
        this.liveRecycler.setAdapter(this.commentAdapter);
        // Starting the base at now makes the first onResume, with lastPaused still 0, show 00:00.
        timer.setBase(SystemClock.elapsedRealtime());
        counterLoop = new Runnable() {
            @Override
            public void run() {
                // Post-increment limits the counter refresh to 151 runs at 3-second intervals
                // (about 7.5 minutes), each showing a random value from 0 to 149. onPause clears
                // the handler and onResume posts the loop again; counterRuns is never reset.
                if (ActivityLive.this.counterRuns++ < 150) {
                    // The loop re-posts itself before updating the text, so it keeps its 3-second
                    // cadence until the counter limit is reached.
                    ActivityLive.this.handler.postDelayed(this, 3000L);
                    ActivityLive.this.counterText.setText(String.valueOf(ActivityLive.this.random.nextInt(150)));
                }
            }
        };
        this.laughButton.setOnClickListener(new LiveLaughClickListener(this));
        this.loveButton.setOnClickListener(new LiveLoveToggleListener(this));
        this.likeButton.setOnClickListener(new LiveLikeClickListener(this));
    }

    @Override
    public final void onDestroy() {
        // Cleanup is ordered: stop and release the sound, cancel all posted work, stop the timer,
        // then free the camera.
        super.onDestroy();
        try {
            MediaPlayer mediaPlayer = ringPlayer.player;
            // The inner try lets the remaining cleanup continue even if the player throws.
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception ignored) {
                // the player may already be stopped or released
            }
            this.handler.removeCallbacksAndMessages(null);
            stopTimer();
            this.releaseCamera();
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            ringPlayer.pause();
            this.handler.removeCallbacksAndMessages(null);
            this.stopTimer();
            this.releaseCamera();
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            startAutoChat();
            handler.post(counterLoop);
            // A timer failure is caught here so openCamera still runs.
            try {
                if (!isTimerWorking) {
                    timer.setBase(SystemClock.elapsedRealtime() - lastPaused);
                    timer.start();
                    isTimerWorking = true;
                }
            } catch (Exception x) {
                x.printStackTrace();
            }
            // The camera opens last; its preview starts only when the surface reports a size
            // through surfaceChanged.
            this.openCamera();
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        this.releaseCamera();
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            if (this.camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                List<Camera.Size> sizes;
                sizes = parameters.getSupportedPreviewSizes();
                // The supplied width and height are not used; the size is whatever the camera
                // lists first.
                Camera.Size size = sizes.get(ZERO_VALUE);
                parameters.setPreviewSize(size.width, size.height);
                camera.setParameters(parameters);
                // Ninety degrees turns the camera's landscape sensor output upright in a portrait
                // layout.
                camera.setDisplayOrientation(90);
                try {
                    // A failure to attach the holder is only printed, and startPreview is still
                    // attempted.
                    camera.setPreviewDisplay(holder);
                } catch (IOException x1) {
                    x1.printStackTrace();
                }
                camera.startPreview();
            }
        } catch (Exception x) {
            this.releaseCamera();
            x.printStackTrace();
        }
    }

    /**
     * Safe to call repeatedly because of the null check; if stopping or releasing throws, the
     * field is still cleared so later calls do not touch the failed object.
     */
    public final void releaseCamera() {
        try {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception v) {
            camera = null;
        }
    }
}
