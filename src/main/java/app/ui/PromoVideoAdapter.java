/*
 * Binds each PromoVideoItem to a row inflated from item_promo_video. The row shows the title, a
 * thumbnail that Glide loads from thumbnailUrl, and a click that passes videoUrl to
 * IntentLauncher.openVideo. The list is stored without copying, so later changes to it appear once
 * the adapter is notified.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.util.ArrayList;
import java.util.List;

import launcher.IntentLauncher;
import promo.PromoVideoItem;

/**
 * Lists promoted videos; tapping a row opens the video.
 */
public final class PromoVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<PromoVideoItem> videos;

    public PromoVideoAdapter(Context context, ArrayList<PromoVideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promo_video, parent, false);
        // A bare holder that caches no views, so each bind looks up its views by id.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes videos directly, so it must be below getItemCount.
        PromoVideoItem video = videos.get(position);
        TextView title = holder.itemView.findViewById(R.id.titleText);
        ImageView thumbnail = holder.itemView.findViewById(R.id.thumbnailView);
        title.setText(video.title);
        Glide.with(context).load(video.thumbnailUrl).into(thumbnail);
        // The lambda captures this bind's video, so a recycled row opens the newly bound item's
        // URL.
        holder.itemView.setOnClickListener(v -> IntentLauncher.openVideo(context, video.videoUrl));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
