/*
 * Robolectric tests of the home screen. Each one builds a fresh MainActivity, drives it by
 * clicking views or calling lifecycle and callback methods, and then reads back the intents it
 * started, its dialogs, toasts and stored preferences. Preferences written in one step carry over
 * to the next open() in the same test, which is how the privacy test checks that acceptance is
 * remembered. The ad tests seed the ad config file through adConfig before opening the screen, so
 * the network names are in place when the activity reads them; RandomCallActivityTest reuses that
 * helper.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import ads.manager.AdManager;

import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingCall;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity open() {
        // setup() runs create, start, resume and visible, so views, the privacy dialog and the ad
        // loads are in place when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent click(MainActivity main, int id) {
        // The main looper is idled after the click so that work the click posts runs before the
        // started intent is read. The result is null when the click started nothing, and each call
        // consumes the intent it returns, so the next call sees only later starts.
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private static ResolveInfo handler() {
        // Builds a fake external activity to register with the shadow package manager, so that
        // implicit view and send intents resolve to something.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "Handler";
        return info;
    }

    @Test
    public void privacyOpensThePageAndAcceptIsStoredSoTheDialogIsNotShownAgain() {
        Application app = RuntimeEnvironment.getApplication();
        String page = app.getString(R.string.privacy_url);
        // Without this entry the view intent for the privacy page would have no activity to
        // resolve to.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), handler());
        MainActivity first = open();
        first.privacyDialog.findViewById(R.id.privacy).performClick();
        assertFalse(first.privacyDialog.isShowing());
        assertEquals(page, shadowOf(app).getNextStartedActivity().getDataString());
        // Clicking the privacy link closed the dialog without storing acceptance, so a second open
        // shows it again.
        MainActivity main = open();
        assertTrue(main.privacyDialog.isShowing());
        main.privacyDialog.findViewById(R.id.accepts).performClick();
        assertFalse(main.privacyDialog.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("PRIVACY_POLICY", false));
        // A third open after acceptance never creates the dialog, so the field stays null.
        assertEquals(null, open().privacyDialog);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // With CAMERA granted, the live button starts its screen directly;
        // refusedCameraOpensNothing shows that without the grant it requests the permission
        // instead.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = open();
        Intent calling = click(main, R.id.calling);
        assertEquals(WaitingCall.class.getName(), calling.getComponent().getClassName());
        // The call and video buttons pass index 0. The default of -1 makes a missing extra fail
        // the check.
        assertEquals(0, calling.getIntExtra("EXTRA_WAITING", -1));
        assertEquals(ChatActivity.class.getName(), click(main, R.id.chat).getComponent().getClassName());
        assertEquals(ContactsActivity.class.getName(), click(main, R.id.contacts).getComponent().getClassName());
        assertEquals(RandomCallActivity.class.getName(), click(main, R.id.random).getComponent().getClassName());
        assertEquals(ActivityLive.class.getName(), click(main, R.id.live).getComponent().getClassName());
        Intent video = click(main, R.id.video);
        assertEquals(WaitingVideo.class.getName(), video.getComponent().getClassName());
        assertEquals(0, video.getIntExtra("EXTRA_INCOMING_VIDEO", -1));
    }

    @Test
    public void refusedCameraOpensNothing() {
        MainActivity main = open();
        main.findViewById(R.id.live).performClick();
        // 23 is the request code the screen uses, and the same code is fed back below so the
        // result reaches the matching branch.
        assertEquals(23, shadowOf(main).getLastRequestedPermission().requestCode);
        // Clears anything already queued, so the null check below sees only what the denial
        // started.
        shadowOf(main).clearNextStartedActivities();
        main.onRequestPermissionsResult(23, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shareAndRateLeaveTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = open();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), handler());
        main.findViewById(R.id.share).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with this app's own package id, so the link points back to the app.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        main.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsTheRateDialogWhoseNeverFinishes() {
        MainActivity main = open();
        main.onBackPressed();
        // The dialog is read from the field after back is pressed, because that press is what
        // shows it.
        AlertDialog rate = main.rateDialog;
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.close).performClick();
        assertFalse(rate.isShowing());
        // Back is pressed again after closing, and the field is read afresh, so the check holds
        // whether the screen reuses the dialog or builds a new one.
        main.onBackPressed();
        main.rateDialog.findViewById(R.id.never).performClick();
        assertTrue(main.isFinishing());
    }

    // Ad slots in the ad config pref file, under the code's own keys.
    static void adConfig(String... keyValues) {
        // Mode 0 is Context.MODE_PRIVATE. commit() writes synchronously, so an activity opened
        // right afterwards reads the new values. The arguments alternate key then value and must
        // come in pairs.
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("8db9b96f", 0).edit();
        for (int i = 0; i < keyValues.length; i += 2) editor.putString(keyValues[i], keyValues[i + 1]);
        editor.commit();
    }

    @Test
    public void bannerAndNativeAdShowWhenTheConfigNamesANetworkAndHideWhenNot() {
        MainActivity bare = open();
        // With no entries in the config file, both ad areas stay hidden.
        assertEquals(View.GONE, bare.findViewById(R.id.bannerBody_50).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.nativeBody).getVisibility());
        adConfig("665e2962", AdManager.admobNetworkName(), "b58cb619", AdManager.admobNetworkName());
        MainActivity main = open();
        // Lets the ad loads posted during setup finish before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The banner view held by the ad manager must be the first child placed in the adView
        // container.
        assertSame(main.adManager.admobAds.bannerAdView, ((ViewGroup) main.findViewById(R.id.adView)).getChildAt(0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.native_ad_template).getVisibility());
    }

    @Test
    public void resumeReloadsTheIronSourceBannerAndADestroyWithoutFinishingReleasesTheAds() {
        adConfig("665e2962", AdManager.ironSourceNetworkName(), "b58cb619", AdManager.facebookNetworkName());
        // The controller is kept so that pause, resume and recreate act on this same instance.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewGroup adView = main.findViewById(R.id.adView);
        // Runs the resume path once more after setup, then idles so the work it posts completes
        // before the children are counted.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, adView.getChildCount());
        assertTrue(main.adManager.facebookAds.nativeAd.isAdLoaded());
        // main and adView still point at the first instance. recreate() destroys that instance
        // without finishing it, so the asserts below read its released state: one child fewer and
        // no native ad.
        controller.recreate();
        assertEquals(2, adView.getChildCount());
        assertNull(main.adManager.facebookAds.nativeAd);
    }
}
