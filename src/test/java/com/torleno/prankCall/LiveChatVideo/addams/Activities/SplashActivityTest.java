/*
 * Starts the app the way the launcher would and checks that the splash screen, with no network,
 * hands off to the home screen.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherIntentOfflineReachesHomeWithContactZero() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package's launch intent must resolve to the splash screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Polls for up to 100 rounds of 100 ms of virtual time, about 10 virtual seconds in all.
        // Each round also sleeps 20 ms of real time so worker threads can make progress.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The home screen is built from the exact intent the splash started, so the extras it
        // carries decide which contact name is shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("wednesday Addams", ((TextView) main.findViewById(R.id.name)).getText().toString());
    }
}
