/*
 * Robolectric tests of the random call screen. A tapped slot starts a countdown on the main
 * looper, and when it ends the screen starts IncomingCall with a contact index. The tests advance
 * virtual time with idleFor to cross that moment or stop short of it. Ad config is seeded through
 * MainActivityTest.adConfig before the screen opens.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import ads.manager.AdManager;

import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.IncomingCall;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomCallActivityTest {

    private RandomCallActivity open() {
        return Robolectric.buildActivity(RandomCallActivity.class).setup().get();
    }

    @Test
    public void aSlotCountsDownToAnIncomingCall() {
        RandomCallActivity random = open();
        random.findViewById(R.id.counter2).performClick();
        // Nine virtual seconds are not enough for slot two, but eleven are, so its countdown ends
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(random).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent call = shadowOf(random).getNextStartedActivity();
        assertEquals(IncomingCall.class.getName(), call.getComponent().getClassName());
        int contact = call.getIntExtra("EXTRA_INCOMING", -1);
        // The contact index falls in 0 to 5; -1 would mean the extra is missing.
        assertTrue(contact >= 0 && contact < 6);
    }

    @Test
    public void cancelStopsTheSlotAndBackFinishes() {
        RandomCallActivity random = open();
        random.findViewById(R.id.counter1).performClick();
        // One second into the countdown the cancel view stops it, and six more seconds then pass
        // with no call started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        random.findViewById(R.id.counter_cancel1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(random).getNextStartedActivity());
        random.findViewById(R.id.back).performClick();
        assertTrue(random.isFinishing());
    }

    @Test
    public void bannerAndNativeAdShowOnTheConfiguredNetwork() {
        MainActivityTest.adConfig("665e2962", AdManager.applovinNetworkName(), "b58cb619", AdManager.applovinNetworkName());
        RandomCallActivity random = open();
        // Lets the posted ad loads deliver their views before the children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, random.findViewById(R.id.adView).getVisibility());
        assertEquals(1, ((ViewGroup) random.findViewById(R.id.adView)).getChildCount());
        assertEquals(1, ((ViewGroup) random.findViewById(R.id.applovin_native_ad_container)).getChildCount());
        // Once the native ad is in its container, the shimmer placeholder is hidden.
        assertEquals(View.GONE, random.findViewById(R.id.shimmerNative).getVisibility());
    }
}
