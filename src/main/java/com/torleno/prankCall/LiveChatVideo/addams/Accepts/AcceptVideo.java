/*
 * Runs a video-call screen that shows the device camera preview on cameraFrame next to a
 * VideoPlayerView chosen by the position extra. openCamera first releases any camera it holds
 * before opening one. The camera is released again in onPause and onDestroy, and releaseCamera
 * sets the field to null, so camera is non-null only while a device is held. useBackCamera picks
 * the facing that onResume reopens. startPreview is called after opening and from surfaceChanged,
 * and the preview stops when the surface is destroyed. The playback position is saved in the
 * static VideoPlayerView.savedPosition on pause and sought to on resume.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Accepts;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import ads.manager.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import app.audio.VideoPlayerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.io.IOException;
import java.util.List;

import listeners.DenyVideoListener;
import listeners.MicToggleListener;
import listeners.SwitchCameraListener;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Video call screen with the camera preview on cameraFrame. position from the intent is passed to
 * VideoPlayerView.
 */
public class AcceptVideo extends AppCompatActivity implements
        SurfaceHolder.Callback{

	public SurfaceHolder surfaceHolder;

	public AdManager adManager;

	public VideoPlayerView videoPlayer;

	public ImageView micIcon;

	public Camera camera;
	public boolean cameraReady = false;

	public boolean useBackCamera = false;


	public int position;
	public final static int DEFAULT_POSITION = 0; 

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_accept_videos);

		FirebaseAnalytics.getInstance(this);

		adManager = new AdManager(this);

		// FLAG_KEEP_SCREEN_ON stops the display from timing out while this window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		position = getIntent().getIntExtra("EXTRA_ACCEPT_VIDEO", DEFAULT_POSITION); 
		
		RelativeLayout denyButton = findViewById(R.id.rel_denied);
		RelativeLayout switchCamButton = findViewById(R.id.rel_camera);
		RelativeLayout muteSpeaker = findViewById(R.id.rel_micro);
		micIcon = findViewById(R.id.ic_micro);
		// A failure while wiring the surface or opening the front camera is swallowed, so the
		// screen still comes up, just without a preview.
		try {
		// SurfaceHolder
				surfaceHolder = ((SurfaceView)findViewById(R.id.cameraFrame)).getHolder();
				// With this activity registered as the callback, surfaceChanged and
				// surfaceDestroyed start and stop the preview as the surface changes.
				surfaceHolder.addCallback(this);
				surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

				// Start the front camera
				openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);

		} catch(Exception e) {}

		denyButton.setOnClickListener(new DenyVideoListener(this));
		switchCamButton.setOnClickListener(new SwitchCameraListener(this));
		muteSpeaker.setOnClickListener(new MicToggleListener(this));

		videoPlayer = new VideoPlayerView(this, position);
	}

	@Override
	public final void onBackPressed() {
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		ExoPlayer player = videoPlayer.exoPlayer;
		if(player != null) {
			try {
				player.stop();
				player.release();

			} catch(Exception e) {}
		}
		// Release camera
		releaseCamera();

		// Destroy banner
		try {
			adManager.destroyAds();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// The camera is released on every pause, so it is not held while the activity is in the
		// background; onResume opens it again.
		releaseCamera();
		ExoPlayer player = videoPlayer.exoPlayer;
		if(player != null) {
			try {
				// The position is saved only when a source is set and playing. A pause while
				// already stopped keeps the value saved earlier.
				if(videoPlayer.source != null && player.isPlaying()) {
					VideoPlayerView.savedPosition = player.getCurrentPosition();
					player.setPlayWhenReady(false);
					player.getPlaybackState();
				}
			} catch(Exception e) {}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so the front camera opened there is released
		// and opened again here by openCamera.
		if(useBackCamera) {
			openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
		} else {
			openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
		}
		ExoPlayer player = videoPlayer.exoPlayer;
		if(player != null) {
			try {
				if(videoPlayer.source != null) {
					// This seeks to the value saved in onPause. Because savedPosition is static,
					// every VideoPlayerView shares it.
					player.seekTo(VideoPlayerView.savedPosition);
					player.setPlayWhenReady(true);
					player.getPlaybackState();
				}
			} catch(Exception e) {}
		}

		try {
			adManager.showBanner();
		} catch(Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		try {
			// Now that the size is known, set up the camera parameters and begin
			// the preview.
			if(camera != null) {
				// Starting camera preview
				startPreview();
			}
		} catch(Exception e) {
			// Releasing on failure leaves camera null, so later surfaceChanged calls skip the
			// preview until openCamera runs again.
			releaseCamera();
		}
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		// Surface will be destroyed when we return, so stop the preview.
		if(camera != null) {
			camera.stopPreview();
		}
	}    

	public final void openCamera(int cameraFacing) {
		try {
			// Releasing first lets a switch between facings go through this method without holding
			// two cameras at once.
			releaseCamera();
			if(cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				int numberOfCameras = Camera.getNumberOfCameras();
				Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
				// The first camera id with the wanted facing wins, and cameraId stays -1 when none
				// matches. For example, with camera 0 facing back and camera 1 facing front, the
				// front search picks 1.
				int cameraId = -1;
				for(int i = 0; i < numberOfCameras; i++) {
					Camera.getCameraInfo(i, cameraInfo);
					if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
						cameraId = i;
						break;
					}
				}
				camera = Camera.open(cameraId);
			} else {
				int numberOfCameras = Camera.getNumberOfCameras();
				Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
				int cameraId = -1;
				for(int i = 0; i < numberOfCameras; i++) {
					Camera.getCameraInfo(i, cameraInfo);
					if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
						cameraId = i;
						break;
					}
				}
				camera = Camera.open(cameraId);
			}
			// Rotates the preview image 90 degrees clockwise on screen.
			camera.setDisplayOrientation(90);
			startPreview();
		} catch (RuntimeException e) {
		}
	}

	/**
	 * Starts the camera preview
	 */
	public final void startPreview() {
		// With no camera or no holder there is nothing to show, so the method returns without
		// doing anything. Otherwise the preview is stopped while parameters change, and the
		// preview size is set to the first supported entry, whatever its size.
		if(camera == null || surfaceHolder == null) {
			return;
		}
		// Stop first
		camera.stopPreview();
		// Get camera parameters
		Camera.Parameters parameters = camera.getParameters();
		// Get the supported preview sizes as a list
		List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
		// Get the first resolution value as the preview size
		Camera.Size previewSize = sizes.get(0);
		// Set camera preview resolution
		parameters.setPreviewSize(previewSize.width, previewSize.height);
		// Save parameters
		camera.setParameters(parameters);
		// Orientation is set again here because surfaceChanged can reach this method without going
		// through openCamera.
		camera.setDisplayOrientation(90);
		// Set the preview on screen
		try {
			// An IOException from attaching the surface is ignored, and the preview is still
			// started. Other runtime errors propagate to openCamera or surfaceChanged, which catch
			// them.
			camera.setPreviewDisplay(surfaceHolder);
		} catch(IOException e) {
		}
		// Start the preview
		camera.startPreview();
	}

	/**
	 * Releases the camera
	 */
	public final void releaseCamera() {
		// camera is set to null even when stopPreview or release throws, so a failed camera object
		// is never used again.
		try {
			if(camera != null) {
				camera.stopPreview();
				camera.release();
				camera = null;
			}
		} catch(Exception e) {
			camera = null;
		}
	}

	public final void showToast(String msg) {
		// Uses the application context, so the toast keeps no reference to this activity.
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
}
