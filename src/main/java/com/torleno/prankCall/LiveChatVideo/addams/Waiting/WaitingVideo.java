/*
 * Incoming video-call screen that shows the contact at the EXTRA_INCOMING_VIDEO position over a
 * live front-camera preview, with ringtone, vibration and the screen kept on. The preview is drawn
 * into the surfaceVideo SurfaceView. startCamera always releases any held camera first,
 * startPreview needs both a camera and a holder, and the SurfaceHolder callbacks restart or stop
 * the preview as the surface changes. onPause cancels vibration, pauses the tone and releases the
 * camera, and onResume brings all three back. Accept and decline go to VideoAcceptClickListener
 * and VideoDeclineClickListener.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Waiting;

import app.audio.ResourceAudioPlayer;

import melderix.VideoAcceptClickListener;
import melderix.VideoDeclineClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import app.chat.ContactRepository;

import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.List;

public class WaitingVideo extends AppCompatActivity implements SurfaceHolder.Callback {

    public static final int DEFAULT_POSITION = 0;
    public SurfaceHolder surfaceHolder;
    public int position;
    public ImageView profileImage;
    public TextView nameView, numberView;
    public Vibrator vibrator;
    public ResourceAudioPlayer ringtonePlayer;
    public Camera camera;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_video);
        FirebaseAnalytics.getInstance(this);
        // Keeps the display awake while this window is visible, so the screen does not sleep
        // during ringing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        position = getIntent().getIntExtra("EXTRA_INCOMING_VIDEO", DEFAULT_POSITION);
        ringtonePlayer = new ResourceAudioPlayer(getApplicationContext(), R.raw.ring_call);

        // Vibration starts here and again in onResume, which follows onCreate on first launch.
        startVibration();
        LinearLayout accept = findViewById(R.id.accepts);
        LinearLayout denied = findViewById(R.id.denied);

        profileImage = findViewById(R.id.profile);
        nameView = findViewById(R.id.name);
        numberView = findViewById(R.id.number);

        Glide.with(getApplicationContext()).load(ContactRepository.profilePath(position)).diskCacheStrategy(DiskCacheStrategy.ALL).into(profileImage);
        nameView.setText(ContactRepository.contacts().get(position).name);
        // The second line shows the contact's name with an @ prefix instead of a phone number.
        numberView.setText("@" + ContactRepository.contacts().get(position).name);
        try {
            SurfaceView cameraSurface = findViewById(R.id.surfaceVideo);
            surfaceHolder = cameraSurface.getHolder();
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // The camera can open before the surface has a size. surfaceChanged then runs
            // startPreview again once the size is known.
            startCamera(CameraInfo.CAMERA_FACING_FRONT);
        } catch (Exception ignored) {
        }
        accept.setOnClickListener(new VideoAcceptClickListener(this));

        denied.setOnClickListener(new VideoDeclineClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopSoundAndVibration();
        releaseCamera();
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onPause() {
        super.onPause();
        pauseTone();
        if (vibrator != null) {
            vibrator.cancel();
        }
        // Releasing here frees the camera for other apps, and onResume opens it again.
        releaseCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();
        startTone();
        startVibration();
        // On first launch this runs right after the startCamera call in onCreate, and startCamera
        // handles that by releasing the camera it just opened.
        startCamera(CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * stop and release throw when the player is in an invalid state, such as already released, and
     * those errors are ignored.
     */
    private void stopSoundAndVibration() {

        MediaPlayer player = ringtonePlayer.player;
        try {
            player.stop();
            player.release();
        } catch (Exception ignored) {
        }

        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public final void startVibration() {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        long[] pattern = {
                60, 120, 180, 240,
                300, 360, 420, 480
        };
        if (vibrator != null) {
            vibrator.vibrate(pattern, 0);
        }
    }

    private void pauseTone() {
        ringtonePlayer.pause();
    }

    private void startTone() {
        ringtonePlayer.play();
    }

    // Always opens the front camera, whatever camera type is passed.
    public final void startCamera(int cameraType) {
        try {
            // Releasing first keeps at most one camera open by this activity, since Camera.open
            // throws for a camera that is already in use.
            releaseCamera();

            int numberOfCameras = Camera.getNumberOfCameras();
            // If no camera faces front, cameraId stays -1 and is passed to Camera.open as is. A
            // RuntimeException from opening is swallowed and leaves camera null, because
            // releaseCamera already cleared it.
            int cameraId = -1;

            CameraInfo cameraInfo = new CameraInfo();
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            // Rotating by 90 degrees matches the preview to a portrait screen.
            camera.setDisplayOrientation(90);
            startPreview();
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // If the preview restart fails, the camera is released, and later preview calls then see
        // null and return early.
        try {
            if (camera != null) {
                startPreview();
            }
        } catch (Exception e) {
            releaseCamera();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Only the preview stops here; the camera stays open until onPause or onDestroy releases
        // it.
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public final void startPreview() {
        if (null == camera) {
            return;
        }

        if (null == surfaceHolder) {
            return;
        }

        // The preview is stopped before the parameters change, then attached to the holder and
        // restarted.
        camera.stopPreview();
        Camera.Parameters params = camera.getParameters();
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        // Takes the first size the camera reports, without matching the surface's size or aspect
        // ratio. An empty list would throw here.
        Camera.Size size = sizes.get(0);
        params.setPreviewSize(size.width, size.height);
        camera.setParameters(params);
        camera.setDisplayOrientation(90);
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException ignored) {
        }
        camera.startPreview();
    }

    public final void releaseCamera() {
        try {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                // Setting the field to null is what makes later releaseCamera, startPreview and
                // surface callbacks skip their work. The catch also clears it, so a failed release
                // is not tried again.
                camera = null;
            }
        } catch (Exception ignored) {
            camera = null;
        }
    }
}
