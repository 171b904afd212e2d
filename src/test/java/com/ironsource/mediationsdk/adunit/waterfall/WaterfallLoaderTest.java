/*
 * Checks how a waterfall loader orders ad instances by the priority the server gave them and picks
 * which ones to load. In this case the instance without server info sorts last and the failed one
 * is skipped. Picking stops at the capacity the unit data allows. A loaded instance of better
 * priority stops worse ones from being picked, and getNextSmash returns it.
 */
package com.ironsource.mediationsdk.adunit.waterfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.manager.data.AdUnitData;
import com.ironsource.mediationsdk.adunit.manager.loading.AdLoadingData;
import com.ironsource.mediationsdk.adunit.server.ServerSmashInfo;
import com.ironsource.mediationsdk.adunit.smash.base.AdInstance;
import com.ironsource.mediationsdk.utils.AuctionSettings;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaterfallLoaderTest {

    /**
     * Makes an interstitial instance in a chosen state; the name is passed as its name and,
     * hashed, as its second constructor argument.
     */
    private static AdInstance<Object> smash(String name, AdInstance.State state) {
        AdInstance<Object> smash = new AdInstance<>(name, name.hashCode(), IronSource.AD_UNIT.INTERSTITIAL);
        smash.state = state;
        return smash;
    }

    @Test
    public void sortsByPriorityAndPicksUpToCapacity() {
        AdInstance<Object> a = smash("a", AdInstance.State.NOT_LOADED);
        AdInstance<Object> b = smash("b", AdInstance.State.FAILED);
        AdInstance<Object> c = smash("c", AdInstance.State.NOT_LOADED);
        AdInstance<Object> d = smash("d", AdInstance.State.NOT_LOADED);
        Map<String, ServerSmashInfo> server = new HashMap<>();
        // Priorities and load timeouts in opposite orders: the priority ranks.
        server.put("a", new ServerSmashInfo(3, 10));
        server.put("b", new ServerSmashInfo(1, 30));
        server.put("c", new ServerSmashInfo(2, 20));
        // Unit data for an interstitial in manual loading mode; the picks below show it lets two
        // instances load at once.
        WaterfallLoader<AdInstance<Object>> loader = new WaterfallLoader<>(new AdUnitData(IronSource.AD_UNIT.INTERSTITIAL,
                "user", null, new AuctionSettings(), 2, 30, false, 0, -1,
                new AdLoadingData(AdLoadingData.LoadingMode.MANUAL, 1, 1, -1), false, 0, false, false));

        List<AdInstance<Object>> waterfall = WaterfallLoader.sortByPriority(Arrays.asList(a, d, c, b), server);
        // Priorities 1, 2 and 3 give b, c, a; d has no server entry and comes last.
        assertEquals(Arrays.asList(b, c, a, d), waterfall);
        // b failed; c and a fill the capacity of 2, so d is never picked.
        SmashSelection<AdInstance<Object>> full = loader.pickSmashes(waterfall, server);
        assertEquals(Arrays.asList(c, a), full.getSelectedSmashes());
        assertTrue(full.isFull());
        // With the selection full and nothing loaded yet, there is no next instance.
        assertNull(loader.getNextSmash(waterfall, server));

        // A loaded smash of better priority keeps worse ones from loading.
        c.state = AdInstance.State.LOADED;
        SmashSelection<AdInstance<Object>> selection = loader.pickSmashes(waterfall, server);
        // c is loaded and ranks above a, so nothing new is picked: the selection is empty and not
        // full.
        assertTrue(selection.isEmpty());
        assertFalse(selection.isFull());
        // The loaded c is returned as the next instance.
        assertEquals(c, loader.getNextSmash(waterfall, server));
    }
}
