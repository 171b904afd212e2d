package app.ads2;

import android.media.MediaCodec;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;
import com.torleno.prankCall.LiveChatVideo.addams.R;

/**
 * One Runnable for three separate steps chosen by the int: 0 reloads the slot's interstitial, 1
 * starts the MediaCodec, and any other value sets the typing text. The object must match that
 * case's type or the cast throws.
 */
public final class ChatStepRunnable implements Runnable {
    public final int variableReceiverRaw;
    public final Object variableValue;

    public ChatStepRunnable(Object obj, int variableReceiverRaw) {
        this.variableReceiverRaw = variableReceiverRaw;
        this.variableValue = obj;
    }

    @Override
    public void run() {
        int variableSymbol = this.variableReceiverRaw;
        Object variableValue = this.variableValue;
        switch (variableSymbol) {
            case 0:
                ((RetryingAdListener) variableValue).slot.interstitialAd.loadAd();
                return;
            case 1:
                ((MediaCodec) variableValue).start();
                return;
            default:
                ((ChatActivity) variableValue).typingText.setText(((ChatActivity) variableValue).getString(R.string.chat_typing));
                return;
        }
    }
}
