/*
 * Checks how rewarded and banner config objects become ad unit data: the loading mode chosen, the
 * limits and retries kept, and units converted. Each test fills a config by hand, builds the data
 * object and reads it back through the AdUnitData accessors.
 */
package com.ironsource.mediationsdk.adunit.manager.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.manager.loading.AdLoadingData.LoadingMode;
import com.ironsource.mediationsdk.model.BannerConfigs;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.RewardedVideoConfigs;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AdManagerDataTest {

    @Test
    public void rewardedConfigsPickTheLoadingModeAndKeepRetries() {
        NetworkSettings network = new NetworkSettings("net1", null);
        List<NetworkSettings> providers = Arrays.asList(network);
        RewardedVideoConfigs configs = new RewardedVideoConfigs();
        configs.maxRetries = 3;
        configs.loadTimeoutSeconds = 30;
        configs.rewardedVideoAuctionSettings.isLoadWhileShow = true;
        configs.rewardedVideoAuctionSettings.loadingLimit = 2;

        // Load-while-show is set in the auction settings and the last argument is false, so the
        // mode is automatic load while show; the loading limit of 2 comes from the same settings.
        AdUnitData automatic = new RewardedVideoAdManagerData("user", providers, configs, false);
        assertEquals(IronSource.AD_UNIT.REWARDED_VIDEO, automatic.getAdUnit());
        assertEquals(LoadingMode.AUTOMATIC_LOAD_WHILE_SHOW, automatic.getLoadingData().loadingMode);
        assertEquals(2, automatic.getLoadingData().loadingLimit);
        assertEquals(3, automatic.getMaxRetries());
        assertEquals(30, automatic.getLoadTimeoutSeconds());
        assertSame(network, automatic.findProvider("net1"));
        // A provider name not in the list gives null.
        assertNull(automatic.findProvider("other"));

        // The same configs with the last argument true give the manual mode instead.
        AdUnitData manual = new RewardedVideoAdManagerData("user", providers, configs, true);
        assertEquals(LoadingMode.MANUAL, manual.getLoadingData().loadingMode);
    }

    @Test
    public void bannerConfigsTurnMillisecondsIntoSecondsAndRefreshIntoReload() {
        BannerConfigs configs = new BannerConfigs();
        configs.loadTimeoutMs = 2500;
        configs.refreshIntervalSeconds = 60;

        AdUnitData data = new BannerAdManagerData("user", null, configs);
        // 2500 ms becomes 2 s, so the conversion truncates.
        assertEquals(2, data.getLoadTimeoutSeconds());
        // The banner data reports -1 for max retries.
        assertEquals(-1, data.getMaxRetries());
        assertEquals(LoadingMode.MANUAL_WITH_AUTOMATIC_RELOAD, data.getLoadingData().loadingMode);
        // The 60 s refresh interval becomes a reload interval of 60 × 1000 = 60000 ms.
        assertEquals(60000L, data.getLoadingData().reloadIntervalMs);
    }
}
