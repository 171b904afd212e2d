package promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import aid.AdListLoader;
import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class PromoLoaderTest {
    private HttpServer server;
    private Activity activity;
    private final List<String> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = ConfigServer.start(0, new File("stubs/server/www"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void load(String path) throws InterruptedException {
        PromoLoader loader = new PromoLoader(activity, "http://127.0.0.1:" + server.getAddress().getPort() + path);
        loader.listener = () -> results.add("loaded");
        loader.errorListener = message -> results.add("error " + message);
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadFillsTheDatabaseAndCallsTheListener() throws Exception {
        load("/promo/promo.json");
        assertEquals("[loaded]", results.toString());
        AdListLoader db = new AdListLoader(activity);
        assertEquals("com.example.demopuzzle", db.loadMoreApps().get(0).packageName);
        assertEquals("", db.loadVideos().get(1).previewUrl);
    }

    @Test
    public void failedDownloadCallsTheErrorListener() throws Exception {
        load("/missing.json");
        assertTrue(results.toString(), results.get(0).startsWith("error"));
    }
}
