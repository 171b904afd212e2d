/*
 * Checks that a scheduled timer does not fire while the app state says it is in the background,
 * and that it fires once the app returns to the foreground.
 */
package com.ironsource.lifecycle.timer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ironsource.lifecycle.AppState;
import com.ironsource.mediationsdk.SessionTimer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TimerSchedulerTest {

    @Test
    public void firesAfterItsDelayAndWaitsWhileInBackground() throws Exception {
        AppState appState = new AppState();
        CountDownLatch fired = new CountDownLatch(1);
        TimerScheduler scheduler = new TimerScheduler(fired::countDown, appState, new SessionTimer());

        scheduler.schedule(100);
        appState.setInBackground(true);
        // The 100 ms delay passes inside this 300 ms wait, yet nothing fires while in background.
        assertFalse(fired.await(300, TimeUnit.MILLISECONDS));

        appState.setInBackground(false);
        // Leaving the background lets the held timer fire within two seconds.
        assertTrue(fired.await(2, TimeUnit.SECONDS));
    }
}
