package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.torleno.prankCall.LiveChatVideo.addams.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {
    private Activity start() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.setContentView(R.layout.activity_accept_videos);
        return activity;
    }

    /** The player works on its own thread: give it real time as well as looper time. */
    private static void idle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void playsTheContactsClip() {
        Activity activity = start();
        VideoPlayerView view = new VideoPlayerView(activity, 0);
        for (int i = 0; i < 100 && !view.exoPlayer.isPlaying(); i++) {
            idle();
        }

        assertTrue(view.exoPlayer.isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.waitingView).getVisibility());
        view.exoPlayer.release();
    }

    @Test
    public void aMissingClipEndsTheScreenWithAToast() {
        Activity activity = start();
        VideoPlayerView view = new VideoPlayerView(activity, 9);
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            idle();
        }

        assertTrue(activity.isFinishing());
        assertEquals("Failed to get video, try later !", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.waitingView).getVisibility());
        view.exoPlayer.release();
    }
}
