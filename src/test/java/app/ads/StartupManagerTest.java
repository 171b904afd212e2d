/*
 * Runs StartupManager against a local HTTP server that serves files from a temporary folder,
 * pointing it there through a system property. Each test waits for the listener's consent and
 * promote calls. It then checks the calls, the cached config file and the banner slot saved in
 * AdConfigPrefs.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ads.manager.AdManager;
import prefs.AdConfigPrefs;
import server.ConfigServer;

/** The config fetch against the stand-in config server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class StartupManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    AppCompatActivity activity;
    HttpServer server;
    final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Port 0 lets the system pick a free port, which the tests read back from getAddress.
        server = ConfigServer.start(0, folder.getRoot());
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The property is cleared so a URL set here does not reach a later test.
        System.clearProperty(StartupManager.URL_PROPERTY);
    }

    void start(String path) throws InterruptedException {
        // With a null path the property stays unset, so the manager has no server URL.
        if (path != null) {
            System.setProperty(StartupManager.URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + path);
        }
        // The listener is set just after construction, before the loop below lets any queued
        // callback run.
        new StartupManager(activity).listener = new StartupListener() {
            @Override
            public void handleConsent(String promotionUrl, boolean needConsent) {
                calls.add("consent " + promotionUrl + " " + needConsent);
            }

            @Override
            public void savePromoteFlags(boolean promoteApps, boolean promoteYoutube) {
                calls.add("promote " + promoteApps + " " + promoteYoutube);
            }
        };
        // Polls for up to 5 s (500 × 10 ms). Sleeping gives off-main work time, and idling runs
        // what it posted. The loop stops as soon as any call is recorded, so the tests expect all
        // their calls to arrive in the same pass.
        for (int i = 0; i < 500 && calls.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theConfigIsFetchedCachedAndApplied() throws Exception {
        JSONObject slots = new JSONObject().put("665e2962", AdManager.admobNetworkName())
                .put("26dc633a", AdManager.facebookNetworkName());
        File served = new File(folder.getRoot(), "config.json");
        Files.write(served.toPath(), new JSONObject().put("8db9b96f", slots).put("PromoteApps", true)
                .put("PromoteYoutube", true).put("promotion", "http://127.0.0.1:8080/promo/promo.json")
                .put("consent", false).toString().getBytes());
        start("/config.json");
        // The promote flags are reported before consent, and the promotion URL and consent value
        // come straight from the served JSON.
        assertEquals(List.of("promote true true", "consent http://127.0.0.1:8080/promo/promo.json false"), calls);
        File cache = new File(activity.getFilesDir(), "BuilderAdCache.json");
        // The cache holds the served bytes unchanged.
        assertEquals(new String(Files.readAllBytes(served.toPath())),
                new String(Files.readAllBytes(cache.toPath())));
        assertEquals(AdManager.admobNetworkName(), new AdConfigPrefs(activity).getBannerAdNetwork());
        // The interstitial slot names Facebook, so the orchestrator builds its holder.
        assertNotNull(new AdManager(activity).facebookAds);
    }

    @Test
    public void anAnswerOtherThan200UsesTheCachedConfig() throws Exception {
        Files.write(new File(activity.getFilesDir(), "BuilderAdCache.json").toPath(),
                new JSONObject().put("8db9b96f", new JSONObject().put("665e2962", AdManager.unityNetworkName()))
                        .put("consent", true).toString().getBytes());
        // The server has no such file, so the fetch does not succeed and the seeded cache supplies
        // the config.
        start("/missing.json");
        // The cache has no promote keys and no promotion, so both flags are false and the URL part
        // is empty.
        assertEquals(List.of("promote false false", "consent  true"), calls);
        assertEquals(AdManager.unityNetworkName(), new AdConfigPrefs(activity).getBannerAdNetwork());
    }

    @Test
    public void withNoConfigTheAppStillGoesOn() throws Exception {
        start(null);
        // With no URL and no cache, only the consent call arrives, with false, and the banner slot
        // stays "0".
        assertEquals(List.of("consent  false"), calls);
        assertTrue(new AdConfigPrefs(activity).getBannerAdNetwork().equals("0"));
    }
}
