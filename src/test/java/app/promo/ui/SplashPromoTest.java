/*
 * Runs the splash screen against a local HTTP server. The server hands out a config whose
 * promotion entry points either at a real promo file or at a missing one. The config URL reaches
 * StartupManager through a system property, which teardown clears after stopping the server.
 * waitForNextScreen advances the main looper until the splash starts another activity or shows its
 * no-connection panel, and each test checks which of the two happened.
 */
package app.promo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.SplashActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import aid.AdListLoader;
import app.ads.StartupManager;
import server.ConfigServer;

/** The splash with a config whose promotion URL points at the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SplashPromoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so the config address does not carry over into later tests run in the same JVM.
        System.clearProperty(StartupManager.URL_PROPERTY);
    }

    private SplashActivity startSplash(String promotionPath) throws Exception {
        Path root = folder.getRoot().toPath();
        // Port 0 lets the system choose a free port, which is read back from the server address to
        // build the base URL.
        server = ConfigServer.start(0, root.toFile());
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The project's sample promo file is served as is, so the stored promotion has known
        // content, such as the first app name checked later.
        Files.copy(Paths.get("stubs/server/www/promo/promo.json"), root.resolve("promo.json"));
        Files.write(root.resolve("config.json"), ("{\"promotion\": \"" + base + promotionPath + "\", \"consent\": false}").getBytes());
        // Must be set before the activity is built, since building it runs the splash that fetches
        // this config.
        System.setProperty(StartupManager.URL_PROPERTY, base + "/config.json");
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private Intent waitForNextScreen(SplashActivity splash) throws InterruptedException {
        Intent next = null;
        // At most 100 rounds; each sleeps 20 ms of real time so background work can progress, then
        // advances the main looper by 100 ms so posted delays run. The loop stops early once an
        // activity is started or the panel is visible.
        for (int i = 0; i < 100 && next == null && splash.noConnectionLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void thePromotionIsStoredAndTheSplashGoesOn() throws Exception {
        SplashActivity splash = startSplash("/promo.json");
        assertEquals(MainActivity.class.getName(), waitForNextScreen(splash).getComponent().getClassName());
        assertEquals("Demo Puzzle", new AdListLoader(splash).loadMoreApps().get(0).name);
    }

    @Test
    public void aFailedPromotionDownloadShowsTheNoConnectionPanel() throws Exception {
        SplashActivity splash = startSplash("/missing.json");
        // No next screen was started; the loop ended because the panel showed.
        assertNull(waitForNextScreen(splash));
        assertEquals(View.VISIBLE, splash.noConnectionLayout.getVisibility());
        assertEquals(View.GONE, splash.loadingBar.getVisibility());
    }
}
