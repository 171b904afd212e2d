/*
 * Robolectric tests of the promotion views. A setup step stores one app and one video as JSON
 * through AdListLoader. Each test then builds a view, attaches it to a bare activity, and checks
 * that it shows entry 0 of the stored lists and opens the right link when tapped.
 */
package com.vallenor.adPromote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import aid.AdDataSource;
import aid.AdListLoader;

import com.torleno.prankCall.LiveChatVideo.addams.R;

@RunWith(RobolectricTestRunner.class)
public class PromoViewsTest {
    private Activity activity;

    @Before
    public void storePromotion() throws Exception {
        // A plain Activity is enough as the host, since each view is attached through
        // setContentView.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The JSON holds one entry under apps and one under videos, so every view below reads
        // index 0.
        new AdListLoader(activity).saveAll(new JSONObject("{\"apps\":[{\"name\":\"Demo App\",\"package\":\"com.example.demo\","
                + "\"description\":\"Short text\",\"link\":\"https://example.com/app\"}],"
                + "\"videos\":[{\"title\":\"Demo video\",\"video\":\"https://example.com/video\",\"channel\":\"https://example.com/channel\"}]}"));
    }

    private <T extends View> T attach(T view) {
        activity.setContentView(view);
        // Idling lets any work the view posts while attaching run before its fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private String clickAndGetStartedLink(View view) {
        view.performClick();
        // Returns the data of the intent the click started, read from the application's shadow.
        return shadowOf(activity.getApplication()).getNextStartedActivity().getDataString();
    }

    @Test
    public void bannerPromoteShowsTheStoredAppSwapsPanesAndOpensItsLink() {
        BannerPromote view = attach(new BannerPromote(activity, null));
        assertEquals("Demo App", view.appName.getText().toString());
        assertEquals(View.GONE, view.content2.getVisibility());
        // After six virtual seconds the second pane becomes visible, so the pane swap runs on a
        // timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, view.content2.getVisibility());
        assertEquals("https://example.com/app", clickAndGetStartedLink(view.installButton));
    }

    @Test
    public void nativePromoteShowsTheStoredAppAndOpensItsStorePage() {
        NativePromote view = attach(new NativePromote(activity, null));
        assertEquals("Demo App", view.appName.getText().toString());
        // The count comes from AdDataSource for index 0 and is formatted as "+ N Downloads".
        assertEquals("+ " + new AdDataSource(activity).getDownloadCount(0) + " Downloads", view.downloadCount.getText().toString());
        // The install button builds a store URL from the stored package instead of using the
        // stored link.
        assertEquals("market://details?id=com.example.demo", clickAndGetStartedLink(view.installButton));
    }

    @Test
    public void nativeYoutubeShowsTheStoredVideoAndOpensVideoAndChannel() {
        NativeYoutube view = attach(new NativeYoutube(activity, null));
        assertEquals("Demo video", view.titleText.getText().toString());
        // The like counter shows the string AdDataSource gives for index 0.
        assertEquals(new AdDataSource(activity).getLikes(0), view.likeCounterText.getText().toString());
        assertEquals("https://example.com/video", clickAndGetStartedLink(view.watchVideoLayout));
        assertEquals("https://example.com/channel", clickAndGetStartedLink(view.subscribeButton));
    }

    @Test
    public void nativeBannerYoutubeShowsTheStoredVideoAndOpensIt() {
        NativeBannerYoutube view = attach(new NativeBannerYoutube(activity, null));
        assertEquals("Demo video", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertEquals("https://example.com/video", clickAndGetStartedLink(view.watchVideoText));
    }
}
