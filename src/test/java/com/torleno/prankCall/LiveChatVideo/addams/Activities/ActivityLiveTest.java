/*
 * Exercises the live stream screen under Robolectric: the camera preview, the viewer counter and
 * timer, the timed comment feed, the reaction buttons and the exit dialog. Frames are paused, so
 * the particle animation moves only when a test advances the main looper's clock. idle does that
 * in 100 ms steps.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import models.ChatMessage;

@RunWith(RobolectricTestRunner.class)
public class ActivityLiveTest {

    @Before
    public void pauseFrames() {
        // The particle animator never ends; frames then run only as the tests advance the clock.
        ShadowChoreographer.setPaused(true);
    }

    private ActivityLive open() {
        return Robolectric.buildActivity(ActivityLive.class).setup().get();
    }

    /**
     * Runs whole 100 ms steps until millis is reached, so idle(3100) makes 31 steps and idle(86000
     * - 8200) makes 778.
     */
    private static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Returns the resource id the view's drawable was created from, so a test can tell which icon
     * a button shows.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void frontCameraPreviewsWithViewersAndARunningTimer() {
        // Only a front camera is registered, as id 0.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        ActivityController<ActivityLive> controller = Robolectric.buildActivity(ActivityLive.class).setup();
        ActivityLive live = controller.get();
        // The test calls surfaceChanged itself, with a 480 by 640 size, to start the preview.
        live.surfaceChanged(((SurfaceView) live.findViewById(R.id.cameraFrame)).getHolder(), 0, 480, 640);
        assertTrue(shadowOf(live.camera).isPreviewing());
        // The viewer counter starts anywhere from 0 to 149.
        int viewers = Integer.parseInt(live.counterText.getText().toString());
        assertTrue(viewers >= 0 && viewers < 150);
        // Reads the timer's private mStarted field by reflection to check that it is running.
        assertTrue((Boolean) ReflectionHelpers.getField(live.timer, "mStarted"));
        controller.pause();
        assertNull(live.camera);
        // The viewer counter goes on after a pause and resume.
        int runs = live.counterRuns;
        controller.resume();
        idle(3100);
        assertTrue(live.counterRuns > runs);
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void fifteenCommentsArriveWithTheirSendersAndRing() {
        // The ring sound needs the fake media player to accept its source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityLive live = open();
        // After 8.2 s two comments have arrived. After 86 s in all there are 15, each with a
        // sender, and the list shows the last one at position 14.
        idle(8200);
        assertEquals(2, live.commentAdapter.getItemCount());
        assertEquals("How are you my friend ?", ((ChatMessage) live.commentAdapter.messages.get(1)).text);
        idle(86000 - 8200);
        assertEquals(15, live.commentAdapter.getItemCount());
        for (Object message : live.commentAdapter.messages) {
            assertNotNull(((ChatMessage) message).senderName);
        }
        assertEquals(14, ((LinearLayoutManager) live.liveRecycler.getLayoutManager()).findLastVisibleItemPosition());
        assertTrue(live.ringPlayer.player.isPlaying());
    }

    @Test
    public void reactionsAreExclusiveToggles() {
        ActivityLive live = open();
        // One step lets posted setup run before the taps.
        idle(100);
        live.laughButton.performClick();
        assertTrue(live.laughOn);
        assertEquals(View.VISIBLE, live.animationView.getVisibility());
        // Tapping another reaction turns the first one off and swaps all three icons, so only one
        // reaction is on at a time.
        live.loveButton.performClick();
        assertTrue(live.loveOn);
        assertFalse(live.laughOn);
        assertEquals(R.drawable.live_love, icon(live.loveButton));
        assertEquals(R.drawable.live_laugh_off, icon(live.laughButton));
        assertEquals(R.drawable.live_like_off, icon(live.likeButton));
        // Tapping the active reaction again hides the animation and pauses its animator. The first
        // particle then stays put for 500 ms, and it moves again once like is turned on.
        live.loveButton.performClick();
        assertFalse(live.loveOn);
        assertEquals(View.GONE, live.animationView.getVisibility());
        assertTrue(live.animationView.animator.isPaused());
        float y = live.animationView.particles[0].posY;
        idle(500);
        assertEquals(y, live.animationView.particles[0].posY, 0f);
        live.likeButton.performClick();
        assertEquals(R.drawable.live_like, icon(live.likeButton));
        assertEquals(View.VISIBLE, live.animationView.getVisibility());
        idle(500);
        assertTrue(live.animationView.particles[0].posY != y);
    }

    @Test
    public void backAsksAndYesReturnsHome() {
        ActivityLive live = open();
        // Back opens a confirm dialog. No dismisses it, and yes starts MainActivity.
        live.onBackPressed();
        live.confirmDialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(live.confirmDialog.isShowing());
        live.onBackPressed();
        live.confirmDialog.findViewById(R.id.dialog_yes).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }
}
