package com.torleno.prankCall.LiveChatVideo.addams.Accepts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;
import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    @Test
    public void waitingVideoShowsTheCallerAndAcceptsIntoTheCall() {
        WaitingVideo waiting = Robolectric.buildActivity(WaitingVideo.class,
                new Intent().putExtra("EXTRA_INCOMING_VIDEO", 1)).setup().get();
        assertEquals("@Enid sinclair", ((TextView) waiting.findViewById(R.id.number)).getText().toString());
        waiting.findViewById(R.id.accepts).performClick();
        Intent call = shadowOf(waiting).getNextStartedActivity();
        assertEquals(AcceptVideo.class.getName(), call.getComponent().getClassName());
        assertEquals(1, call.getIntExtra("EXTRA_ACCEPT_VIDEO", -1));
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void callControlsSwitchCameraToggleMicAndHangUpHome() {
        AcceptVideo call = Robolectric.buildActivity(AcceptVideo.class,
                new Intent().putExtra("EXTRA_ACCEPT_VIDEO", 1)).setup().get();
        call.findViewById(R.id.rel_camera).performClick();
        assertTrue(call.useBackCamera);
        call.findViewById(R.id.rel_micro).performClick();
        assertTrue(call.micIcon.isSelected());
        call.findViewById(R.id.rel_denied).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
        assertTrue(call.isFinishing());
    }
}
