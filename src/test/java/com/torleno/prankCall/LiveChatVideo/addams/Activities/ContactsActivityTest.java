package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.IncomingCall;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.handlers.ContactsRewardCallback;
import holders.ContactViewHolder;

@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {

    private static ContactViewHolder row(ContactsActivity contacts, int position) {
        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return (ContactViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listShowsSixContactsWithLocksUntilUnlocked() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("CONTACTS_PHONES5", "+123-5550005555").putBoolean("LockedContacts3", true).commit();
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        assertEquals(6, ((RecyclerView) contacts.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ContactViewHolder last = row(contacts, 5);
        assertEquals("xavier thorpe", last.nameText.getText().toString());
        assertEquals("+123-5550005555", last.numberText.getText().toString());
        assertEquals(View.VISIBLE, last.lockOverlay.getVisibility());
        assertEquals(View.GONE, row(contacts, 3).lockOverlay.getVisibility());
        assertEquals(View.GONE, row(contacts, 0).lockOverlay.getVisibility());
    }

    @Test
    public void rowActionsOpenTheCallScreens() {
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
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

    @Test
    public void theRewardUnlocksAndAFailureKeepsTheLock() {
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        row(contacts, 2).lockOverlay.performClick();
        ((ContactsRewardCallback) contacts.adManager.rewardListener).onRewardFailed();
        assertEquals("Failed to load reward video, try again !", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(contacts, 2).lockOverlay.getVisibility());
        row(contacts, 2).lockOverlay.performClick();
        ((ContactsRewardCallback) contacts.adManager.rewardListener).markRewardUnlocked();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(contacts).getBoolean("LockedContacts2", false));
        assertEquals(View.GONE, row(contacts, 2).lockOverlay.getVisibility());
    }

    @Test
    public void aLockedContactOffersTheUnlockDialogAndBackFinishes() {
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        row(contacts, 4).lockOverlay.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Unlock Fétide Addams", ((TextView) dialog.findViewById(R.id.reward_title)).getText().toString());
        dialog.findViewById(R.id.close).performClick();
        assertTrue(!dialog.isShowing());
        contacts.findViewById(R.id.back).performClick();
        assertTrue(contacts.isFinishing());
    }
}
