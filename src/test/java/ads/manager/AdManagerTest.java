/*
 * Drives AdManager on a Robolectric activity. Each test writes slot names into the ad config
 * preferences, builds a manager, starts a load or a show, and idles the main looper so posted SDK
 * callbacks run before counters and views are checked. Static failLoads flags make the ad SDK
 * classes fail, and tearDown resets them because they outlive a single test.
 */
package ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listener.RewardListener;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.ironsource.mediationsdk.IronSource;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The ad jobs as the screens call them, on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    AppCompatActivity activity;
    int closed;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        MobileAds.failLoads = false;
        AudienceNetworkAds.failLoads = false;
        IronSource.failLoads = false;
    }

    // Slots and settings in the ad config pref file, under the code's own keys.
    void config(Object... keyValues) {
        android.content.SharedPreferences.Editor editor =
                activity.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE).edit();
        // Arguments come as key-then-value pairs. A Boolean value is stored as a boolean and
        // anything else is cast to String, so an odd count or a value of another type throws.
        for (int i = 0; i < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            if (value instanceof Boolean) editor.putBoolean((String) keyValues[i], (Boolean) value);
            else editor.putString((String) keyValues[i], (String) value);
        }
        // commit writes synchronously, so the AdManager built next already reads the new slots.
        editor.commit();
    }

    static void idle() {
        // Runs every task already due on the main looper without advancing its clock, so delayed
        // tasks stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withNoNetworkTheInterstitialListenerRunsAtOnce() {
        // No slot is configured, so nothing loads and the listener runs inside the call itself,
        // before any idling.
        new AdManager(activity).showInterstitialAd(null, () -> closed++);
        assertEquals(1, closed);
    }

    @Test
    public void aConfiguredInterstitialLoadsShowsAndRunsTheListenerOnDismiss() {
        config("26dc633a", AdManager.admobNetworkName());
        AdManager ads = new AdManager(activity);
        ads.preloadInterstitial(false);
        idle();
        ads.showInterstitialAd(null, () -> closed++);
        idle();
        // After idling, the listener still has not run, because it waits on the delayed pre-ad
        // dialog.
        assertEquals(0, closed);
        // The pre-ad dialog leads into the ad after 2 s; the ad is then shown and dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, closed);
    }

    @Test
    public void anIronSourceShowThatFailsStillRunsTheCloseListener() {
        config("26dc633a", AdManager.ironSourceNetworkName());
        IronSource.failLoads = true;
        AdManager ads = new AdManager(activity);
        ads.loadInterstitial(false);
        idle();
        // The listener is set directly on the IronSource holder, then the SDK's static show is
        // called. Because loads fail, no ad is ready, yet the close listener must still run at
        // once.
        ads.ironSourceAds.closeListener = () -> closed++;
        IronSource.showInterstitial();
        assertEquals(1, closed);
    }

    @Test
    public void aRewardedLoadAndShowEndInTheReward() {
        config("48b9c35a", AdManager.admobNetworkName());
        AdManager ads = new AdManager(activity);
        Reward reward = new Reward(ads);
        ads.rewardListener = reward;
        ads.loadRewardedAd();
        // The looper is idled twice: the load's success calls showRewardAd, and the show it starts
        // posts its own reward callback.
        idle();
        idle();
        assertEquals(1, reward.shown);
        assertEquals(1, reward.unlocked);
        assertEquals(0, reward.failed);
    }

    @Test
    public void aFailedAdmobLoadFallsBackToTheSlotNetwork() {
        // AdMob first for interstitials, every consent gate open, the slot naming Facebook.
        config("26dc633a", AdManager.facebookNetworkName(), "ba039ce9", true);
        activity.getSharedPreferences("94d985ff", Context.MODE_PRIVATE).edit().putBoolean("c6d48d73", true).commit();
        // Every AdMob load now fails, so the interstitial can only come from the Facebook network
        // the slot names.
        MobileAds.failLoads = true;
        AdManager ads = new AdManager(activity);
        ads.preloadInterstitial(false);
        idle();
        idle();
        assertTrue(ads.facebookAds.interstitialAd.isAdLoaded());

        // A failed rewarded load reaches the reward listener's failure.
        config("48b9c35a", AdManager.admobNetworkName());
        Reward reward = new Reward(ads);
        ads.rewardListener = reward;
        // MobileAds.failLoads is still on, so this AdMob rewarded load fails and only
        // onRewardFailed runs.
        ads.loadRewardedAd();
        idle();
        assertEquals(1, reward.failed);
    }

    @Test
    public void theBannerIsHiddenWithNoNetworkAndShownWithOne() {
        RelativeLayout body = bannerArea();
        new AdManager(activity).showBanner();
        // There is no banner slot yet, so showBanner hides the banner body without any idling.
        assertEquals(View.GONE, body.getVisibility());

        config("665e2962", AdManager.admobNetworkName());
        // A fresh layout is set, so the GONE body from the first half does not carry over.
        body = bannerArea();
        new AdManager(activity).showBanner();
        idle();
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // The banner view is added as the only child of adView, and the shimmer placeholder is
        // hidden once the banner shows.
        assertEquals(1, ((RelativeLayout) activity.findViewById(R.id.adView)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmerBanner).getVisibility());
    }

    // The banner ids of the screens that show a banner.
    RelativeLayout bannerArea() {
        // Views get the ids AdManager looks up. adView starts GONE, so the VISIBLE check proves
        // that showBanner changed it.
        LinearLayout root = new LinearLayout(activity);
        RelativeLayout body = new RelativeLayout(activity);
        body.setId(R.id.bannerBody_50);
        RelativeLayout adView = new RelativeLayout(activity);
        adView.setId(R.id.adView);
        adView.setVisibility(View.GONE);
        RelativeLayout shimmer = new RelativeLayout(activity);
        shimmer.setId(R.id.shimmerBanner);
        body.addView(adView);
        body.addView(shimmer);
        root.addView(body);
        activity.setContentView(root);
        return body;
    }

    // Shows the ad once it is loaded, as the contacts screen's reward callback does.
    static final class Reward implements RewardListener {
        final AdManager ads;
        /**
         * Per-callback counters that the rewarded tests assert on.
         */
        int shown, unlocked, failed;

        Reward(AdManager ads) {
            this.ads = ads;
        }

        @Override
        public void showRewardAd() {
            shown++;
            ads.showRewardedAd();
        }

        @Override
        public void markRewardUnlocked() {
            unlocked++;
        }

        @Override
        public void onRewardFailed() {
            failed++;
        }
    }
}
