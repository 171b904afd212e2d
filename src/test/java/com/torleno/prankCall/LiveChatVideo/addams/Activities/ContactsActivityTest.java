/*
 * Tests the contact list screen under Robolectric. It covers six contact rows with lock overlays,
 * the call buttons on each row, unlocking through a rewarded ad, the promotion list of apps or
 * videos, and reloading the banner. Locks, phone numbers and promotion flags live in default
 * shared preferences, which tests preset before opening the screen. Rows exist only after the
 * RecyclerView lays them out, so holder measures and lays out the list before each lookup. Ad
 * loads succeed unless the static MobileAds.failLoads flag is set.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.IncomingCall;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.manager.AdManager;
import aid.AdListLoader;
import com.google.android.gms.ads.MobileAds;
import holders.ContactViewHolder;
import holders.MoreAppViewHolder;
import app.ui.MoreAppsAdapter;

@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {

    /**
     * Resets the static failure flag after each test, so a failing test does not leave later loads
     * failing.
     */
    @After
    public void loadsSucceed() {
        MobileAds.failLoads = false;
    }

    private static ContactsActivity open() {
        return Robolectric.buildActivity(ContactsActivity.class).setup().get();
    }

    private static ContactViewHolder row(ContactsActivity contacts, int position) {
        return (ContactViewHolder) holder(contacts, R.id.recyclerView, position);
    }

    /**
     * Measures and lays out the list at 1080 by 10000 pixels so every row is bound. The tall
     * height keeps later rows, such as position 5, from falling off screen, where the lookup would
     * return null.
     */
    private static RecyclerView.ViewHolder holder(ContactsActivity contacts, int listId, int position) {
        RecyclerView list = contacts.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position);
    }

    // The promotion database as PromoLoader fills it, and the promotion flag as the splash stores it.
    private static void promotion(String flag) throws Exception {
        // The first app has a package and an icon. The second has only a name, so tapping it falls
        // back to this app's own package.
        new AdListLoader(RuntimeEnvironment.getApplication()).saveAll(new JSONObject("{\"apps\":[{\"name\":\"Demo App\","
                + "\"package\":\"com.example.demo\",\"icon\":\"file:///android_asset/contacts/0/profile.jpg\"},{\"name\":\"Own\"}],"
                + "\"videos\":[{\"title\":\"Demo video\",\"video\":\"https://example.com/video\"}]}"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(flag, true).commit();
    }

    /**
     * Reads the data of the next activity started from any context of the application.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }

    @Test
    public void listShowsSixContactsWithLocksUntilUnlocked() {
        // Sets a phone number for contact 5 and unlocks contact 3 before opening the screen.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("CONTACTS_PHONES5", "+123-5550005555").putBoolean("LockedContacts3", true).commit();
        ContactsActivity contacts = open();
        assertEquals(6, ((RecyclerView) contacts.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // With no promotion flag set, the promotion list stays hidden.
        assertEquals(View.GONE, contacts.findViewById(R.id.recyclerViewPromote).getVisibility());
        ContactViewHolder last = row(contacts, 5);
        assertEquals("xavier thorpe", last.nameText.getText().toString());
        assertEquals("+123-5550005555", last.numberText.getText().toString());
        // Contact 5 is still locked, contact 3 was unlocked by its flag, and contact 0 has no
        // lock.
        assertEquals(View.VISIBLE, last.lockOverlay.getVisibility());
        assertEquals(View.GONE, row(contacts, 3).lockOverlay.getVisibility());
        assertEquals(View.GONE, row(contacts, 0).lockOverlay.getVisibility());
    }

    @Test
    public void rowActionsOpenTheCallScreens() {
        ContactsActivity contacts = open();
        // On row 1, the primary button starts IncomingCall and the secondary button starts
        // WaitingVideo, both for contact 1, and the screen finishes.
        row(contacts, 1).primaryButton.performClick();
        Intent call = shadowOf(contacts).getNextStartedActivity();
        assertEquals(IncomingCall.class.getName(), call.getComponent().getClassName());
        assertEquals(1, call.getIntExtra("EXTRA_INCOMING", -1));
        row(contacts, 1).secondaryButton.performClick();
        Intent video = shadowOf(contacts).getNextStartedActivity();
        assertEquals(WaitingVideo.class.getName(), video.getComponent().getClassName());
        assertEquals(1, video.getIntExtra("EXTRA_INCOMING_VIDEO", -1));
        assertTrue(contacts.isFinishing());
    }

    /**
     * Taps the row's lock, then the watch button in the dialog that opens, and runs the posted
     * work.
     */
    private static void watch(ContactsActivity contacts, int position) {
        row(contacts, position).lockOverlay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lnr_watch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watchUnlocksThroughTheRewardedAdAndAFailedLoadKeepsTheLock() {
        // Sets the ad configuration through MainActivityTest with the AdMob network.
        MainActivityTest.adConfig("48b9c35a", AdManager.admobNetworkName());
        ContactsActivity contacts = open();
        MobileAds.failLoads = true;
        // A failed load shows a toast and leaves row 2 locked.
        watch(contacts, 2);
        assertEquals("Failed to load reward video, try again !", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(contacts, 2).lockOverlay.getVisibility());
        MobileAds.failLoads = false;
        // A successful watch stores LockedContacts2 as true, and row 2 then starts its call.
        watch(contacts, 2);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(contacts).getBoolean("LockedContacts2", false));
        row(contacts, 2).primaryButton.performClick();
        assertEquals(2, shadowOf(contacts).getNextStartedActivity().getIntExtra("EXTRA_INCOMING", -1));
    }

    @Test
    public void promoteAppsListsTheStoredAppsAndATapOpensTheirStorePage() throws Exception {
        // With both flags set, the list shows apps.
        promotion("PromoteApps");
        promotion("PromoteYoutube");
        ContactsActivity contacts = open();
        MoreAppViewHolder app = (MoreAppViewHolder) holder(contacts, R.id.recyclerViewPromote, 0);
        assertEquals("Demo App", app.nameText.getText().toString());
        // The rating text is the helper's rating for position 0 in brackets. The bar may round it,
        // so a difference of up to 0.5 is allowed.
        float rating = ((MoreAppsAdapter) app.getBindingAdapter()).ratingHelper.getRating(0);
        assertEquals("(" + rating + ")", app.ratingText.getText().toString());
        assertEquals(rating, app.ratingBar.getRating(), 0.5f);
        // Running the posted work lets the icon load.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.iconView.getDrawable() != null);
        // A tap opens the store page for the row's package. The second row, which has no package,
        // opens this app's own page.
        app.rowView.performClick();
        assertEquals("market://details?id=com.example.demo", nextStarted());
        ((MoreAppViewHolder) holder(contacts, R.id.recyclerViewPromote, 1)).rowView.performClick();
        assertEquals("market://details?id=" + contacts.getPackageName(), nextStarted());
    }

    @Test
    public void promoteYoutubeListsTheStoredVideosAndATapOpensTheVideo() throws Exception {
        // With only the video flag set, the list shows videos, and a tap opens the video's
        // address.
        promotion("PromoteYoutube");
        ContactsActivity contacts = open();
        View video = holder(contacts, R.id.recyclerViewPromote, 0).itemView;
        assertEquals("Demo video", ((TextView) video.findViewById(R.id.titleText)).getText().toString());
        video.performClick();
        assertEquals("https://example.com/video", nextStarted());
    }

    @Test
    public void theBannerIsLoadedAgainOnResume() {
        MainActivityTest.adConfig("665e2962", AdManager.admobNetworkName());
        ActivityController<ContactsActivity> controller = Robolectric.buildActivity(ContactsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the banner from the first load. After pause and resume, the ad container holds a
        // new banner, the one the manager now keeps.
        Object first = controller.get().adManager.admobAds.bannerAdView;
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup adView = controller.get().findViewById(R.id.adView);
        assertNotSame(first, adView.getChildAt(0));
        assertEquals(controller.get().adManager.admobAds.bannerAdView, adView.getChildAt(0));
    }

    @Test
    public void aLockedContactOffersTheUnlockDialogAndBackFinishes() {
        ContactsActivity contacts = open();
        // Contact 4 is locked without any preset. Its lock opens an unlock dialog titled with the
        // contact's name, which close dismisses.
        row(contacts, 4).lockOverlay.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Unlock Fétide Addams", ((TextView) dialog.findViewById(R.id.reward_title)).getText().toString());
        dialog.findViewById(R.id.close).performClick();
        assertTrue(!dialog.isShowing());
        // The back button finishes the screen.
        contacts.findViewById(R.id.back).performClick();
        assertTrue(contacts.isFinishing());
    }
}
