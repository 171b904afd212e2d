/*
 * Drives the incoming and accepted video call screens under Robolectric with two fake cameras and
 * a fake media player. Each test builds WaitingVideo or AcceptVideo with a contact index extra,
 * then checks ringing, camera preview, clip playback, the call buttons, and what each screen
 * starts or releases. Posted work runs only as idle advances the main looper's simulated clock, so
 * checks on loaded images and playback come after enough steps. Cameras are registered before each
 * test and cleared after it.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Accepts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;
import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.audio.VideoPlayerView;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    /**
     * The back camera is registered as id 0 and the front camera as id 1, so an asserted opened id
     * tells which side was chosen.
     */
    private static final int BACK = 0, FRONT = 1;

    @Before
    public void addCameras() {
        // Reports every media source as 1000 ms long and ready with no delay; without a provider,
        // the shadow player rejects data sources it does not know.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (int id : new int[] {BACK, FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            ShadowCamera.addCameraInfo(id, info);
        }
    }

    @After
    public void removeCameras() {
        ShadowCamera.clearCameraInfo();
    }

    /**
     * Each step moves the main looper's clock by 100 ms, so idle(15) covers 1.5 s. The short real
     * sleep gives other threads time to catch up, since only the main looper's clock is simulated.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /**
     * Uses the same extra that the waiting screen passes on, and runs the activity up to resumed.
     */
    private static ActivityController<AcceptVideo> accept(int contact) {
        return Robolectric.buildActivity(AcceptVideo.class, new Intent(RuntimeEnvironment.getApplication(),
                AcceptVideo.class).putExtra("EXTRA_ACCEPT_VIDEO", contact)).setup();
    }

    @Test
    public void waitingVideoRingsOnTheFrontCameraAndAccepts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitingVideo.class)
                .putExtra("EXTRA_INCOMING_VIDEO", 1);
        ActivityController<WaitingVideo> controller = Robolectric.buildActivity(WaitingVideo.class, intent).setup();
        WaitingVideo call = controller.get();
        assertEquals("Enid sinclair", ((TextView) call.findViewById(R.id.name)).getText().toString());
        assertEquals("@Enid sinclair", ((TextView) call.findViewById(R.id.number)).getText().toString());
        assertTrue(call.ringtonePlayer.player.isPlaying());
        assertTrue(shadowOf(call.vibrator).isVibrating());
        assertEquals(FRONT, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(call.camera).isPreviewing());
        // After 1.5 s of posted work, the profile picture has loaded.
        idle(15);
        assertNotNull(((ImageView) call.findViewById(R.id.profile)).getDrawable());

        // Accepting hands the same contact index to AcceptVideo and finishes this screen. Tearing
        // it down then stops the vibration and releases the camera.
        call.findViewById(R.id.accepts).performClick();
        Intent accepted = shadowOf(call).getNextStartedActivity();
        assertEquals(AcceptVideo.class.getName(), accepted.getComponent().getClassName());
        assertEquals(1, accepted.getIntExtra("EXTRA_ACCEPT_VIDEO", -1));
        assertTrue(call.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(shadowOf(call.vibrator).isVibrating());
        assertNull(call.camera);

        // A second screen for the same contact checks that declining finishes without starting
        // anything.
        WaitingVideo denied = Robolectric.buildActivity(WaitingVideo.class, intent).setup().get();
        denied.findViewById(R.id.denied).performClick();
        assertTrue(denied.isFinishing());
        assertNull(shadowOf(denied).getNextStartedActivity());
    }

    @Test
    public void acceptVideoPlaysTheClipInALoopAndResumesWhereItPaused() throws Exception {
        ActivityController<AcceptVideo> controller = accept(1);
        AcceptVideo call = controller.get();
        ExoPlayer player = call.videoPlayer.exoPlayer;
        assertFalse(call.videoPlayer.playerView.getUseController());
        assertEquals(View.GONE, call.findViewById(R.id.waitingView).getVisibility());
        // Waits up to 100 steps, 10 s of simulated time, for playback to start.
        for (int i = 0; i < 100 && !player.isPlaying(); i++) {
            idle(1);
        }
        assertTrue(player.isPlaying());
        idle(25);
        assertTrue(player.isPlaying());

        // Pausing stores the position in the static VideoPlayerView.savedPosition.
        controller.pause();
        assertFalse(player.getPlayWhenReady());
        long paused = VideoPlayerView.savedPosition;
        assertEquals(paused, player.getCurrentPosition());
        // Seeking to 0 and waiting for the ready state moves the player away from the saved spot,
        // so the resume check proves the position is restored. paused > 0 keeps that check from
        // passing when nothing played. A difference of 1 ms is allowed.
        player.seekTo(0L);
        for (int i = 0; i < 50 && player.getPlaybackState() != Player.STATE_READY; i++) {
            idle(1);
        }
        controller.resume();
        assertTrue(player.getPlayWhenReady());
        assertTrue(paused > 0);
        assertEquals(paused, player.getCurrentPosition(), 1);

        controller.pause().stop().destroy();
        // After destroy, the player is back in the idle state and the camera is released.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertNull(call.camera);
    }

    @Test
    public void aMissingClipKeepsTheWaitingView() throws Exception {
        // For contact index 6, after 5 s the waiting view still shows, the screen stays open and
        // no toast appears.
        AcceptVideo call = accept(6).get();
        idle(50);
        assertEquals(View.VISIBLE, call.findViewById(R.id.waitingView).getVisibility());
        assertFalse(call.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void callButtonsSwitchCameraToggleMicAndHangUpToHome() {
        // The call opens on the front camera. Each tap on rel_camera reopens the other camera and
        // restarts the preview: front to back, then back to front.
        AcceptVideo call = accept(0).get();
        assertEquals(FRONT, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(call.camera).isPreviewing());
        call.findViewById(R.id.rel_camera).performClick();
        assertEquals(BACK, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(call.camera).isPreviewing());
        call.findViewById(R.id.rel_camera).performClick();
        assertEquals(FRONT, ShadowCamera.getLastOpenedCameraId());

        // The icon shows another drawable when muted, and the first one again when open.
        android.graphics.drawable.Drawable open = call.micIcon.getDrawable().getCurrent();
        call.findViewById(R.id.rel_micro).performClick();
        assertTrue(call.micIcon.isSelected());
        assertNotSame(open, call.micIcon.getDrawable().getCurrent());
        call.findViewById(R.id.rel_micro).performClick();
        assertFalse(call.micIcon.isSelected());
        assertSame(open, call.micIcon.getDrawable().getCurrent());

        // Hanging up starts MainActivity and finishes the call.
        call.findViewById(R.id.rel_denied).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
        assertTrue(call.isFinishing());
    }
}
