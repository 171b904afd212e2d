package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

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

    @Test
    public void commentsArriveWithTheirSenders() {
        ActivityLive live = open();
        for (int i = 0; i < 82; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, live.callAdapter.getItemCount());
        ChatMessage second = (ChatMessage) live.callAdapter.messages.get(1);
        assertEquals("How are you my friend ?", second.text);
        assertNotNull(second.senderName);
        assertTrue(live.counterText.getText().length() > 0);
    }

    @Test
    public void reactionsAreExclusiveToggles() {
        ActivityLive live = open();
        live.laughButton.performClick();
        assertTrue(live.confirmShown);
        assertEquals(View.VISIBLE, live.animationView.getVisibility());
        live.loveButton.performClick();
        assertTrue(live.backPressed);
        assertFalse(live.confirmShown);
        live.loveButton.performClick();
        assertFalse(live.backPressed);
        assertEquals(View.GONE, live.animationView.getVisibility());
    }

    @Test
    public void backAsksAndYesReturnsHome() {
        ActivityLive live = open();
        live.onBackPressed();
        live.confirmDialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(live.confirmDialog.isShowing());
        live.onBackPressed();
        live.confirmDialog.findViewById(R.id.dialog_yes).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(live).getNextStartedActivity().getComponent().getClassName());
    }
}
