/*
 * Serves a config with consent set to true, launches SplashActivity against it, and polls until
 * the splash starts another activity. It then checks that activity's class and the consent status
 * reported afterwards.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.StartupManager;

import com.google.android.gms.internal.consent_sdk.zzc;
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

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import server.ConfigServer;

/** A config that asks for consent: the splash goes through the consent form, then to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ConsentPathTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(StartupManager.URL_PROPERTY);
    }

    @Test
    public void aConfigAskingForConsentGoesThroughTheFormBeforeHome() throws Exception {
        Files.write(new File(folder.getRoot(), "config.json").toPath(), "{\"consent\": true}".getBytes());
        // The server starts only after the config is written, on a free port, and the URL property
        // points the splash's StartupManager at it.
        server = ConfigServer.start(0, folder.getRoot());
        System.setProperty(StartupManager.URL_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Runs up to 100 rounds. Each round sleeps a real 20 ms to give off-main work time, then
        // advances the looper 100 ms to run posted and delayed tasks, until an activity start is
        // seen.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        // The started activity is MainActivity, checked by class name.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Consent was obtained through the form on the way.
        assertEquals(3, zzc.zza(splash).zzb().getConsentStatus());
    }
}
