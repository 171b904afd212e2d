/*
 * Drives the promotion dialogs against a stored promotion list holding one app with two
 * screenshots and one video. Setup saves the list with AdListLoader on a live activity. Each test
 * then shows a dialog, checks the bound texts and clicks buttons, reading the link of the activity
 * each click starts. The video dialog is shown in both of its modes, and once more with a video
 * whose headline was cleared.
 */
package app.promo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import aid.AdListLoader;

@RunWith(RobolectricTestRunner.class)
public class PromoDialogsTest {
    private Activity activity;

    @Before
    public void storePromotion() throws Exception {
        // Saved before each test because the dialogs already hold the stored entries right after
        // construction, as the broken case shows by editing ads before show.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdListLoader(activity).saveAll(new JSONObject("{\"apps\":[{\"name\":\"Demo App\",\"package\":\"com.example.demo\","
                + "\"description\":\"Short text\",\"link\":\"https://example.com/app\",\"screens\":[\"a.png\",\"b.png\"]}],"
                + "\"videos\":[{\"title\":\"Demo video\",\"video\":\"https://example.com/video\",\"channel\":\"https://example.com/channel\"}]}"));
    }

    /**
     * Clicks, runs pending main-thread work so the click's intent goes out, then returns the data
     * string of the activity it started; if no activity was started the call fails.
     */
    private String clickAndGetStartedLink(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.getApplication()).getNextStartedActivity().getDataString();
    }

    @Test
    public void videoDialogShowsTheStoredVideoInBothModesAndOpensVideoAndChannel() {
        for (int mode = 1; mode <= 2; mode++) {
            InterstitialDialog dialog = new InterstitialDialog(activity, mode);
            dialog.show();
            assertEquals("Demo video", dialog.titleText.getText().toString());
            assertEquals("https://example.com/video", clickAndGetStartedLink(dialog.openAdLayout));
            assertEquals("https://example.com/channel", clickAndGetStartedLink(dialog.subscribeButton));
            dialog.dismiss();
        }
        // A video that cannot be bound closes the dialog instead of leaving it stuck open.
        InterstitialDialog broken = new InterstitialDialog(activity, 1);
        // Clearing the headline of the only video makes binding fail when the dialog is shown.
        broken.ads.get(0).headline = null;
        broken.show();
        assertFalse(broken.isShowing());
    }

    @Test
    public void appDialogShowsTheStoredAppWithItsScreenshotsAndInstallOpensItsLink() {
        MoreAppsDialog dialog = new MoreAppsDialog(activity);
        dialog.show();
        assertEquals("Demo App", dialog.appNameText.getText().toString());
        assertEquals(2, dialog.viewPager.getAdapter().getCount());
        assertEquals("https://example.com/app", clickAndGetStartedLink(dialog.installButton));
        // Tapping install also closes the dialog.
        assertFalse(dialog.isShowing());
    }
}
