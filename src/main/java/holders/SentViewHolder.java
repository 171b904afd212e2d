/*
 * RecyclerView holder for an outgoing chat message: the text, a picture area with its loading view
 * and image, the bubble and the time. Unlike ReceivedViewHolder it has no name or avatar.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class SentViewHolder extends RecyclerView.ViewHolder {
    public final TextView textMessage;
    public final View pictureLayout;
    public final View loadingView;
    public final ImageView pictureView;
    public final RelativeLayout bubbleLayout;
    public final TextView timeText;

    /**
     * Each view is found once here; any id the given view lacks leaves that field null.
     */
    public SentViewHolder(View view) {
        super(view);
        textMessage = view.findViewById(R.id.textMessage);
        pictureLayout = view.findViewById(R.id.pictureLayout);
        loadingView = view.findViewById(R.id.loadingView);
        pictureView = view.findViewById(R.id.pictureView);
        bubbleLayout = view.findViewById(R.id.bubbleLayout);
        timeText = view.findViewById(R.id.timeText);
    }
}
