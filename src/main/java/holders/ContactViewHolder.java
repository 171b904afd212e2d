/*
 * RecyclerView holder for a contact row. It inflates item_contact itself and looks up the name,
 * number, avatar, two buttons and lock overlay once, so binding does no repeated lookups.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView numberText;
    public final ImageView avatarView;
    public final View primaryButton;
    public final View secondaryButton;
    public final View lockOverlay;

    public ContactViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params resolve against it.
        super(inflater.inflate(R.layout.item_contact, parent, false));
        nameText = itemView.findViewById(R.id.nameText);
        numberText = itemView.findViewById(R.id.numberText);
        avatarView = itemView.findViewById(R.id.avatarView);
        primaryButton = itemView.findViewById(R.id.primaryButton);
        secondaryButton = itemView.findViewById(R.id.secondaryButton);
        lockOverlay = itemView.findViewById(R.id.lockOverlay);
    }
}
