/*
 * Robolectric tests of the call flow: a waiting call that answers itself, an incoming call that
 * waits for a tap, and the accepted call that plays audio until it is hung up. Each screen reads
 * contact 1 from its intent and shows the name and the phone number stored for that index. On
 * destroy each screen releases its media player, which the tests check through the shadow player's
 * END state.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Waiting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torleno.prankCall.LiveChatVideo.addams.Accepts.AcceptCall;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VoiceCallTest {

    @Before
    public void storeNumber() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("CONTACTS_PHONES1", "+123-5550001111").commit();
        // ShadowMediaPlayer needs media info for each data source. This gives every source a
        // length of 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void waitingCallAnswersItselfUnlessDenied() throws InterruptedException {
        Intent intent = new Intent().putExtra("EXTRA_WAITING", 1);
        ActivityController<WaitingCall> controller = Robolectric.buildActivity(WaitingCall.class, intent).setup();
        WaitingCall call = controller.get();
        assertEquals("Enid sinclair", text(call, R.id.name));
        assertEquals("+123-5550001111", text(call, R.id.number));
        assertTrue(call.ringtonePlayer.player.isLooping());
        assertTrue(call.ringtonePlayer.player.isPlaying());
        // The profile image arrives asynchronously, so this polls up to 15 times, idling the
        // looper and sleeping 100 ms of real time in each round.
        for (int i = 0; i < 15 && call.profileImage.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertNotNull(call.profileImage.getDrawable());
        // Six virtual seconds are enough for the screen to answer by itself, start AcceptCall with
        // the same contact index and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent accepted = shadowOf(call).getNextStartedActivity();
        assertEquals(AcceptCall.class.getName(), accepted.getComponent().getClassName());
        assertEquals(1, accepted.getIntExtra("EXTRA_ACCEPT_CALL", -1));
        assertTrue(call.isFinishing());
        // Driving the rest of the lifecycle runs the destroy step, where the player is released.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.ringtonePlayer.player).getState());

        // A fresh screen with the same intent: tapping denied stops the self-answer, so six
        // seconds later nothing has started.
        WaitingCall denied = Robolectric.buildActivity(WaitingCall.class, intent).setup().get();
        denied.findViewById(R.id.denied).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(denied).getNextStartedActivity());
    }

    @Test
    public void incomingCallAcceptsThroughTheInterstitialAndIgnoresBack() {
        ActivityController<IncomingCall> controller = Robolectric.buildActivity(IncomingCall.class,
                new Intent().putExtra("EXTRA_INCOMING", 1)).setup();
        IncomingCall call = controller.get();
        assertEquals("Enid sinclair", text(call, R.id.name));
        assertEquals("+123-5550001111", text(call, R.id.number));
        assertTrue(call.ringtonePlayer.player.isLooping());
        assertTrue(call.ringtonePlayer.player.isPlaying());
        assertTrue(shadowOf(call.vibrator).isVibrating());
        // Back is ignored while the call rings, and the screen stays open.
        call.onBackPressed();
        assertTrue(!call.isFinishing());
        call.findViewById(R.id.accepts).performClick();
        // No looper idle is needed here, because the start happens within the click itself.
        Intent accepted = shadowOf(call).getNextStartedActivity();
        assertEquals(AcceptCall.class.getName(), accepted.getComponent().getClassName());
        assertEquals(1, accepted.getIntExtra("EXTRA_ACCEPT_CALL", -1));
        assertTrue(call.isFinishing());
        controller.pause().stop().destroy();
        // Destroy also stops the vibration that began when the screen opened.
        assertTrue(!shadowOf(call.vibrator).isVibrating());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.ringtonePlayer.player).getState());

        IncomingCall denied = Robolectric.buildActivity(IncomingCall.class, new Intent().putExtra("EXTRA_INCOMING", 1)).setup().get();
        denied.findViewById(R.id.denied).performClick();
        // Denying finishes the incoming screen at once and starts no other screen.
        assertTrue(denied.isFinishing());
        assertNull(shadowOf(denied).getNextStartedActivity());
    }

    @Test
    public void acceptedCallPlaysTheContactAudioAndHangsUpToHome() {
        ActivityController<AcceptCall> controller = Robolectric.buildActivity(AcceptCall.class,
                new Intent().putExtra("EXTRA_ACCEPT_CALL", 1)).setup();
        AcceptCall call = controller.get();
        assertEquals("Enid sinclair", text(call, R.id.name));
        assertEquals("+123-5550001111", text(call, R.id.number));
        assertTrue(call.ringtone.player.isLooping());
        assertTrue(call.ringtone.player.isPlaying());
        // Reads the private mStarted field of the call timer through reflection, to check that the
        // timer was started when the screen opened.
        assertTrue((Boolean) ReflectionHelpers.getField(call.callTimer, "mStarted"));
        call.findViewById(R.id.denied).performClick();
        // Hanging up starts the home screen and finishes this one.
        assertEquals(MainActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
        assertTrue(call.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.ringtone.player).getState());
    }
}
