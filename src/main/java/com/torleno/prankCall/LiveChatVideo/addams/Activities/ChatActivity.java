/*
 * Runs a scripted chat with the first contact from ContactRepository. onCreate loads that
 * contact's conversation, name and picture, prepares a reply dialog without showing it, wires the
 * header buttons, and after one second hands off to ChatUiUpdateRunnable. setupQuestionList builds
 * the horizontal list of question buttons and the chat list, and a count saved in preferences
 * decides whether the questions or a repeat button are shown. Permission request codes route the
 * flows: 21 leads to takePhoto and, on a successful capture, to a photo message followed by
 * delayed tasks, while 22 leads through an interstitial ad to WaitingVideo. All delayed work
 * shares one handler, which only onDestroy clears.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import app.ads2.ChatStepRunnable;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torleno.prankCall.LiveChatVideo.addams.R;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import ads.manager.AdManager;

import app.audio.ResourceAudioPlayer;

import app.handlers.ChatAdClosedListener;
import app.handlers.ChatBackListener;
import app.handlers.ChatCameraListener;
import app.handlers.ChatExitDialogCancelListener;
import app.handlers.ChatReplyDialogCancelListener;
import app.handlers.ChatDialogShowListener;
import app.handlers.ChatHolder;
import app.handlers.ChatMainListener;
import app.handlers.ChatUiUpdateRunnable;
import app.handlers.ChatVideoListener;
import app.handlers.WaitingCallClickListener;

import app.ui.ChatAdapter;
import app.ui.QuestionAdapter;

import tasks.ScrollToEndTask;
import delays.DelayedPhotoSend;
import listeners.ChatYesListener;
import app.chat.ContactRepository;
import app.prefs.NumberFormatter;
import models.ChatMessage;
import session.SessionHelper;

public class ChatActivity extends AppCompatActivity {
    public static final int ZERO_VALUE = 0;
    /**
     * Shared by the setup task, the photo follow-ups and anything the listeners post; onPause
     * leaves these tasks in place.
     */
    public final Handler handler = new Handler();
    public ResourceAudioPlayer ringPlayer;
    public int questionCount;
    public RelativeLayout loadingLayout;
    public RecyclerView chatList;
    public RecyclerView questionList;
    public LinearLayout repeatButton;
    public CircleImageView profileImage;
    public TextView nameText;
    /**
     * Starts empty and is replaced in onCreate by the conversation of contact 0.
     */
    public ArrayList questions = new ArrayList<>();
    public TextView typingText;
    public NumberFormatter preferences;
    public AlertDialog exitDialog;
    public AlertDialog replyDialog;
    public AdManager adManager;
    public ChatAdapter chatAdapter;
    /**
     * Absolute path of the temp file given to the camera app, read back in onActivityResult.
     */
    public String photoPath;
    public SessionHelper sessionHelper;

    public ChatActivity() {
    }

    /**
     * Static entry for back handling; unlike onBackPressed, its fallback runs only the default
     * back behaviour, without an extra finish().
     */
    public static void handleBackPress(ChatActivity chatActivity) {
        try {
            chatActivity.showExitDialog();
        } catch (Exception x) {
            chatActivity.superOnBackPressed();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setupQuestionList() {
        chatList = findViewById(R.id.recyclerChat);
        questionList = findViewById(R.id.recyclerQuestion);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        questionList.setLayoutManager(layoutManager);
        // Keeping as many off-screen views as there are questions keeps every question button
        // bound while scrolling.
        questionList.setItemViewCacheSize(questions.size());
        QuestionAdapter questionAdapter = new QuestionAdapter(getApplicationContext(), questions);
        questionList.setAdapter(questionAdapter);
        questionCount = preferences.prefs.getInt("ButtonQuestionCount0", 0);
        toggleQuestionView(questions.size() == questionCount);
        // The holder is attached after the adapter is set; the adapter reaches this activity
        // through it.
        questionAdapter.chatRef = new ChatHolder(this);
        // A grid with one span lays the chat out as a single column.
        GridLayoutManager grid = new GridLayoutManager(this, 1);
        chatList.setLayoutManager(grid);
        chatAdapter = new ChatAdapter(this);
        chatList.setAdapter(chatAdapter);
    }

    @SuppressLint("QueryPermissionsNeeded")
    public final void takePhoto() {
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            if (photoIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    File photoFile = File.createTempFile("picture", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    photoPath = photoFile.getAbsolutePath();
                    Uri photoURI = getPhotoUri(photoFile);
                    photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // Grants the camera app read access to the content URI it is asked to write
                    // to.
                    photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(photoIntent, 21);
                    showToast("Open Camera");
                } catch (IOException e) {
                    showToast("Can't Open Camera");
                }
            } else {
                showToast("Can't Open Camera");
            }
        } catch (IllegalArgumentException itsAllGood) {
            showToast("Can't Open Camera");
        }
    }

    /**
     * Counts the files in the contact's asset folder and returns a relative name for a random one,
     * for example index 3 of 5 gives "0" + galleryPath + "3.jpg"; a count of zero or any error
     * returns "0".
     */
    public final String pickRandomContactImage() {
        try {
            int count = ZERO_VALUE;
            try {
                count = getAssets().list("contacts/0" + ContactRepository.galleryPath).length;
            } catch (IOException e) {
                // an unreadable folder counts as empty
            }
            // Returning early also avoids Random.nextInt(0), which throws.
            if (count == ZERO_VALUE) return ZERO_VALUE + "";
            Random random = new Random();
            int randomIndex = random.nextInt(count);

            return "0" + ContactRepository.galleryPath + randomIndex + ".jpg";
        } catch (Exception t) {
            return ZERO_VALUE + "";
        }
    }

    /**
     * Adds the text as a new message and then refreshes status, sound and scroll position.
     */
    public final void sendMessage(String message) {
        ChatMessage msg = new ChatMessage(message, 1, "");
        chatAdapter.addMessage(msg);
        showOnlineStatus();
    }

    /**
     * Builds a new non-cancelable confirmation each call; yes goes to ChatMainListener and no to
     * ChatExitDialogCancelListener.
     */
    public final void showExitDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = this.getLayoutInflater().inflate(R.layout.dialogue_confirmation, null);
        builder.setView(dialogView).setCancelable(false);
        exitDialog = builder.create();
        exitDialog.show();
        // The window exists only after show(); a null window throws, which the back handlers
        // catch.
        Objects.requireNonNull(exitDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView dialogText = dialogView.findViewById(R.id.dialog_content);
        dialogText.setText(this.getResources().getString(R.string.dialogue_content_chat));
        dialogView.findViewById(R.id.dialog_yes).setOnClickListener(new ChatMainListener(this));
        dialogView.findViewById(R.id.dialog_no).setOnClickListener(new ChatExitDialogCancelListener(this));
    }

    /**
     * Shows the online label, plays the chat sound and, when the list has messages, posts a scroll
     * to the end so it runs after the list lays out the new item.
     */
    public final void showOnlineStatus() {
        try {
            typingText.setText(getString(R.string.chat_online));
            ringPlayer.play();
            if (chatAdapter.getItemCount() > ZERO_VALUE)
                chatList.post(new ScrollToEndTask(this, 1));
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture for request 21 is handled; a cancelled capture adds nothing.
        if (resultCode == RESULT_OK && requestCode == 21) {
            try {
                // The photo message uses the path saved by takePhoto and contact 0's picture.
                chatAdapter.addMessage(new ChatMessage(photoPath, 1, ContactRepository.profilePath(ZERO_VALUE), 0));
                handler.postDelayed(new ChatStepRunnable(this, 2), 800L);
                // The photo follow-up fires 12,000 ms later (1000 × 4 × 3), after the 800 ms step
                // above.
                handler.postDelayed(new DelayedPhotoSend(this, 1), 1000L * 4 * 3);
                showOnlineStatus();
            } catch (Exception x) {
                try {
                    // If the nested call fails too, the catch sends the same text again; a second
                    // failure leaves this method.
                    sendMessage("Error to send photo.");
                } catch (Exception c) {
                    sendMessage("Error to send photo.");
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            showExitDialog();
        } catch (Exception x) {
            // If the dialog cannot be built, the default back behaviour runs and the activity
            // finishes.
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chats);
        FirebaseAnalytics.getInstance(this);
        this.adManager = new AdManager(this);
        this.adManager.preloadInterstitial(false);
        this.sessionHelper = new SessionHelper(this);
        this.sessionHelper.init();
        this.sessionHelper.startSession();
        // Questions must be loaded before the delayed task calls setupQuestionList, which sizes
        // the list from them.
        this.questions = ContactRepository.conversation(ZERO_VALUE);
        this.preferences = new NumberFormatter(this.getApplicationContext());
        this.profileImage = this.findViewById(R.id.profile);
        this.nameText = findViewById(R.id.name);
        this.typingText = findViewById(R.id.typing);
        LinearLayout calls = findViewById(R.id.calls);
        LinearLayout video = findViewById(R.id.video);
        LinearLayout camera = findViewById(R.id.camera);
        this.repeatButton = findViewById(R.id.repeat);
        this.loadingLayout = findViewById(R.id.loading);
        this.ringPlayer = new ResourceAudioPlayer(this.getApplicationContext(), R.raw.ring_chat, 0);
        // DiskCacheStrategy.ALL makes Glide cache both the original and the resized picture.
        Glide.with(this.getApplicationContext()).load(ContactRepository.profilePath(ZERO_VALUE)).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.profileImage);
        // The contact list must hold at least one entry, otherwise get(0) throws.
        this.nameText.setText(ContactRepository.contacts().get(ZERO_VALUE).name);
        calls.setOnClickListener(new WaitingCallClickListener(this));
        video.setOnClickListener(new ChatVideoListener(this));
        camera.setOnClickListener(new ChatCameraListener(this));
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = this.getLayoutInflater().inflate(R.layout.dialogue_confirmation, null);
        builder.setView(dialogView).setCancelable(false);
        this.replyDialog = builder.create();
        // The reply dialog is styled and wired only when the activity is not already finishing; it
        // is created either way but never shown here.
        if (!this.isFinishing()) {
            Objects.requireNonNull(this.replyDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView dialogText = dialogView.findViewById(R.id.dialog_content);
            dialogText.setText(this.getResources().getString(R.string.dialogue_content_reply));
            dialogView.findViewById(R.id.dialog_yes).setOnClickListener(new ChatYesListener(this, 1));
            dialogView.findViewById(R.id.dialog_no).setOnClickListener(new ChatReplyDialogCancelListener(this));
        }
        this.repeatButton.setOnClickListener(new ChatDialogShowListener(this));
        this.findViewById(R.id.back).setOnClickListener(new ChatBackListener(this));
        // The loading layout stays up until ChatUiUpdateRunnable sets up the lists.
        handler.postDelayed(new ChatUiUpdateRunnable(this), 1000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            MediaPlayer mediaPlayer = ringPlayer.player;
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception ignored) {
                // the player may already be stopped or released
            }
            this.handler.removeCallbacksAndMessages(null);
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ringPlayer.pause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ((grantResults.length == 1) && (grantResults[ZERO_VALUE] == PackageManager.PERMISSION_GRANTED)) {
            if (requestCode != 21) {
                if (requestCode == 22) {
                    Intent intent = new Intent(getApplicationContext(), WaitingVideo.class);
                    // Passes index 0, matching the contact shown on this screen.
                    intent.putExtra("EXTRA_INCOMING_VIDEO", ZERO_VALUE);
                    ChatAdClosedListener listener = new ChatAdClosedListener(this, intent);
                    // No view is given to the ad request; the next screen starts from
                    // ChatAdClosedListener.
                    adManager.showInterstitialAd(null, listener);
                    this.showToast("Permission granted");
                }
            } else {
                this.takePhoto();
                showToast("Permission granted");
            }
        } else {
            showToast("Permission denied");
        }
    }

    /**
     * True hides the question list and shows the repeat button, false does the reverse; each view
     * gets the slide animation that fits its new state.
     */
    public final void toggleQuestionView(boolean showRepeat) {
        if (showRepeat) {
            questionList.setVisibility(View.GONE);
            repeatButton.setVisibility(View.VISIBLE);
            repeatButton.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fast_up));
            questionList.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fast_down));
        } else {
            questionList.setVisibility(View.VISIBLE);
            repeatButton.setVisibility(View.GONE);
            repeatButton.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fast_down));
            questionList.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fast_up));
        }
    }

    /**
     * Returns true only if the camera permission is already granted; otherwise it requests it with
     * the given code and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    public final boolean checkCameraPermission(final int code) {
        boolean result = false;
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> permissions = new ArrayList<>();
        try {
            // Camera
            if (cameraPermission != PackageManager.PERMISSION_GRANTED)
                permissions.add(Manifest.permission.CAMERA);

            if (!permissions.isEmpty())
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[ZERO_VALUE]), code);
            else
                result = true;
        } catch (Exception x) {
            x.printStackTrace();
        }
        return result;
    }

    public final Uri getPhotoUri(File photoFile) {
        // The authority is the package name plus ".provider" and has to match a provider declared
        // in the manifest, or FileProvider throws.
        return FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", photoFile);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Uses the application context so the toast does not hold a reference to this activity.
     */
    public final void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    // Lets the static back handler reach the default back behaviour.
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
