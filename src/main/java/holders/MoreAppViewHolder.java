/*
 * RecyclerView holder for a promoted app row, caching its name, icon, rating text and rating bar.
 * Unlike ContactViewHolder it takes a view that is already inflated.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class MoreAppViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final ImageView iconView;
    public final TextView ratingText;
    public final RatingBar ratingBar;
    public final View rowView;

    public MoreAppViewHolder(View view) {
        super(view);
        nameText = view.findViewById(R.id.nameText);
        iconView = view.findViewById(R.id.iconView);
        ratingText = view.findViewById(R.id.ratingText);
        ratingBar = view.findViewById(R.id.ratingBar);
        // rowView is the whole item view, so a click listener set on it covers the entire row.
        rowView = view;
    }
}
