/*
 * Runs one of three unrelated deferred actions on the given object, chosen by step: 0 loads the
 * interstitial of a RetryingAdListener's slot, 1 starts a MediaCodec, and any other value sets
 * ChatActivity's typing text.
 */
package app.ads2;

import android.media.MediaCodec;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;
import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class ChatStepRunnable implements Runnable {
    public final int step;
    public final Object target;

    public ChatStepRunnable(Object target, int step) {
        this.step = step;
        this.target = target;
    }

    @Override
    public void run() {
        int step = this.step;
        Object target = this.target;
        // The target must have the type that its step expects, or the cast throws
        // ClassCastException.
        switch (step) {
            case 0:
                ((RetryingAdListener) target).slot.interstitialAd.loadAd();
                return;
            case 1:
                ((MediaCodec) target).start();
                return;
            default:
                ((ChatActivity) target).typingText.setText(((ChatActivity) target).getString(R.string.chat_typing));
                return;
        }
    }
}
