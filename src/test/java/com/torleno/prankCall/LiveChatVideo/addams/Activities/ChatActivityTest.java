/*
 * Tests the chat screen for contact 0 under Robolectric. It covers sending a question and getting
 * its timed reply, the stored question count, photos sent by the contact or taken by the user, the
 * image viewer, the repeat dialog, and the video and voice call buttons. The questions asked are
 * kept in default shared preferences, which tests read or preset. Replies and comments arrive
 * through posted delays, so idle moves the main looper's clock forward by the time needed.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingCall;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chat.ContactRepository;
import app.ui.ChatAdapter;
import models.ChatMessage;
import tasks.QuestionAnswerTask;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Advances the simulated clock in one move; work due within that time runs in order.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private ChatActivity open() {
        // Opens contact 0 and waits 1 s, after which the loading layout is hidden.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("EXTRA_CHAT", 0)).setup().get();
        idle(1000);
        return chat;
    }

    private static ChatMessage last(ChatActivity chat) {
        return (ChatMessage) chat.chatAdapter.messages.get(chat.chatAdapter.getItemCount() - 1);
    }

    @Test
    public void aQuestionIsSentCountedAndAnswered() {
        ChatActivity chat = open();
        assertEquals(View.GONE, chat.loadingLayout.getVisibility());
        assertEquals("wednesday Addams", chat.nameText.getText().toString());
        // Tapping the first question sends its text at once and hides that button.
        View button = chat.questionList.getChildAt(0).findViewById(R.id.questionButton);
        button.performClick();
        assertEquals("Hello my friend !", last(chat).text);
        assertEquals(View.GONE, button.getVisibility());
        // The typing status shows after 800 ms. By 4 s the reply has arrived with type 0, and the
        // status is back to online.
        idle(800);
        assertEquals(chat.getString(R.string.chat_typing), chat.typingText.getText().toString());
        idle(3200);
        assertEquals(0, last(chat).type);
        assertTrue(last(chat).text.startsWith("hi my friend"));
        assertEquals(chat.getString(R.string.chat_online), chat.typingText.getText().toString());
        // The question is stored as a count of 1 under ButtonQuestionCount0 and a true flag under
        // ButtonQuestionPrefs0.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(chat);
        assertEquals(1, prefs.getInt("ButtonQuestionCount0", 0));
        assertTrue(prefs.getBoolean("ButtonQuestionPrefs0", false));
    }

    @Test
    public void robotPhotoSendsAGalleryPicture() {
        ChatActivity chat = open();
        // Runs the task directly with "robotPhoto", which sends a picture message from contact 0's
        // gallery. The pattern accepts either 0.jpg or 1.jpg.
        new QuestionAnswerTask(1, chat, "robotPhoto").run();
        assertEquals("picture", last(chat).text);
        assertTrue(last(chat).imagePath.matches("0/gallery/[01]\\.jpg"));
    }

    @Test
    public void allAskedShowsRepeatWhoseYesOffersTheQuestionsAgain() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication());
        // Presets the count to the size of contact 0's conversation, so every question counts as
        // asked. It also sets one question flag so the test can check that it is cleared.
        prefs.edit().putInt("ButtonQuestionCount0", ContactRepository.conversation(0).size()).putBoolean("ButtonQuestionPrefs3", true).commit();
        ChatActivity chat = open();
        assertEquals(View.VISIBLE, chat.repeatButton.getVisibility());
        // Yes in the repeat dialog shows the questions again, resets the count to 0 and clears the
        // flag.
        chat.repeatButton.performClick();
        assertTrue(chat.replyDialog.isShowing());
        chat.replyDialog.findViewById(R.id.dialog_yes).performClick();
        assertEquals(View.VISIBLE, chat.questionList.getVisibility());
        assertEquals(0, prefs.getInt("ButtonQuestionCount0", 0));
        assertTrue(!prefs.getBoolean("ButtonQuestionPrefs3", false));
    }

    @Test
    public void aPhotoTakenIsSentAndCommented() {
        // The camera permission is granted and a handler for the image capture intent is
        // registered, so tapping the camera button starts the capture for a result.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ChatActivity chat = open();
        chat.findViewById(R.id.camera).performClick();
        Intent capture = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Delivers RESULT_OK with no data. The sent picture uses the path the activity kept in
        // photoPath, and 12 s later the contact's comment is one of the repository's photo
        // comments.
        shadowOf(chat).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(chat.photoPath, last(chat).imagePath);
        idle(12000);
        assertTrue(ContactRepository.photoComments().contains(last(chat).text));
    }

    @Test
    public void aReceivedPictureOpensInTheViewer() {
        ChatActivity chat = open();
        // Opens a gallery picture in the viewer dialog directly through the adapter; close
        // dismisses it.
        ChatAdapter.showImageDialog(chat.chatAdapter, "0/gallery/0.jpg", false);
        assertTrue(chat.chatAdapter.dialog.isShowing());
        chat.chatAdapter.dialog.findViewById(R.id.close).performClick();
        assertTrue(!chat.chatAdapter.dialog.isShowing());
    }

    @Test
    public void videoAsksForTheCameraThenOpensWaitingVideo() {
        ChatActivity chat = open();
        // Without the camera permission, the video button asks for it with request code 22 and the
        // chat stays open.
        chat.findViewById(R.id.video).performClick();
        assertEquals(22, shadowOf(chat).getLastRequestedPermission().requestCode);
        assertTrue(!chat.isFinishing());
        // Granting the permission starts WaitingVideo for contact 0 and finishes the chat.
        chat.onRequestPermissionsResult(22, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent video = shadowOf(chat).getNextStartedActivity();
        assertEquals(WaitingVideo.class.getName(), video.getComponent().getClassName());
        assertEquals(0, video.getIntExtra("EXTRA_INCOMING_VIDEO", -1));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void callsOpensWaitingCallAndBackReturnsHome() {
        ChatActivity chat = open();
        // The call button starts WaitingCall for contact 0 and finishes the chat.
        chat.findViewById(R.id.calls).performClick();
        Intent call = shadowOf(chat).getNextStartedActivity();
        assertEquals(WaitingCall.class.getName(), call.getComponent().getClassName());
        assertEquals(0, call.getIntExtra("EXTRA_WAITING", -1));
        assertTrue(chat.isFinishing());

        ChatActivity other = open();
        // A second chat checks that back opens the exit dialog and that yes starts MainActivity.
        other.onBackPressed();
        other.exitDialog.findViewById(R.id.dialog_yes).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
