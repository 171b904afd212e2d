/*
 * Checks the numeric event ids, timestamps and data that events for an interstitial and a rewarded
 * ad unit are sent with. The sent events are read from two shared lists, which are cleared first
 * so that events from other tests do not count.
 */
package com.ironsource.mediationsdk.adunit.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ironsource.environment.c.a_2;
import com.ironsource.mediationsdk.IronSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventCodesTest {

    @Test
    public void mapsEventToItsUnitsCodeAndHandsItToThatUnitsPublisher() throws Exception {
        List<a_2> interstitialEvents = com.ironsource.mediationsdk.events.e_2.d().events;
        List<a_2> rewardedEvents = com.ironsource.mediationsdk.events.i_2.d().events;
        interstitialEvents.clear();
        rewardedEvents.clear();

        d_2 interstitial = new d_2(IronSource.AD_UNIT.INTERSTITIAL, d_2.b_2.MEDIATION,
                event -> new HashMap<>(Collections.singletonMap("reason", "extra")));
        HashMap<String, Object> params = new HashMap<>(Collections.singletonMap("reason", "given"));
        // The lambda's map also holds "reason", but the caller's value "given" is the one sent,
        // together with the explicit timestamp 42.
        interstitial.do_(b_2.LOAD_AD, params, 42L);
        // AD_OPENED has no mediation code for interstitial: dropped.
        interstitial.f.b("Home");

        assertEquals(1, interstitialEvents.size());
        a_2 sent = interstitialEvents.get(0);
        // LOAD_AD on the interstitial unit goes out as 2001.
        assertEquals(2001, sent.eventId);
        assertEquals(42L, sent.timestamp);
        assertEquals("given", sent.data.getString("reason"));

        // The reward report goes out with the caller's timestamp, as the provider's code.
        new d_2(IronSource.AD_UNIT.REWARDED_VIDEO, d_2.b_2.PROVIDER, null).f
                .a("Home", "coins", 5, 7L, "t1", 0L, new HashMap<>(), null);
        assertEquals(1, rewardedEvents.size());
        assertEquals(1010, rewardedEvents.get(0).eventId);
        assertEquals(7L, rewardedEvents.get(0).timestamp);
        // The reward report carries no duration entry.
        assertFalse(rewardedEvents.get(0).data.has("duration"));
    }
}
