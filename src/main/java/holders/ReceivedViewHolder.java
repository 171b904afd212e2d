/*
 * RecyclerView holder for an incoming chat message. It caches the sender's name and avatar, the
 * text, a picture with its overlay and loading view, the bubble and the time, so binding does no
 * repeated lookups.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class ReceivedViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final ImageView avatarView;
    public final TextView messageText;
    public final View pictureOverlay;
    public final View loadingView;
    public final ImageView pictureView;
    public final RelativeLayout bubbleLayout;
    public final TextView timeText;

    /**
     * findViewById returns null for an id the view lacks, so this view must come from a layout
     * that has every one of these ids.
     */
    public ReceivedViewHolder(View view) {
        super(view);
        nameText = view.findViewById(R.id.nameText);
        avatarView = view.findViewById(R.id.avatarView);
        messageText = view.findViewById(R.id.messageText);
        pictureOverlay = view.findViewById(R.id.pictureOverlay);
        loadingView = view.findViewById(R.id.loadingView);
        pictureView = view.findViewById(R.id.pictureView);
        bubbleLayout = view.findViewById(R.id.bubbleLayout);
        timeText = view.findViewById(R.id.timeText);
    }
}
