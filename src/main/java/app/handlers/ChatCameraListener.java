/*
 * On tap, takes a photo if the chat screen reports camera permission for request code 21;
 * otherwise, or when opening the camera throws, it shows a toast.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

public final class ChatCameraListener implements View.OnClickListener {
    public final ChatActivity activity;
    @Override public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        // getClass() on a null activity throws NullPointerException here, before the try block can
        // catch it.
        chatActivity.getClass();
        try {
            if (chatActivity.checkCameraPermission(21)) {
                chatActivity.takePhoto();
            } else {
                chatActivity.showToast("You need permission.");
            }
        } catch (Exception e) {
            chatActivity.showToast("Failed to open camera " + e.getMessage());
        }
    }

    public ChatCameraListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

}
