/*
 * Click handler that flips the mic icon's selected state.
 */
package listeners;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Accepts.AcceptVideo;

/**
 * Toggles the microphone icon's selected (muted) state.
 */
public final class MicToggleListener implements View.OnClickListener {
    public final AcceptVideo activity;

    public MicToggleListener(AcceptVideo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only the view's selected state changes; no audio setting is touched here.
        activity.micIcon.setSelected(!activity.micIcon.isSelected());
    }
}
