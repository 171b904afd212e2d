/*
 * Each row shows an app's name, its icon loaded by Glide from iconUrl, and a rating looked up by
 * position from AdDataSource. The rating is shown both as text and on a rating bar. Binding runs
 * inside a catch-all, so an exception leaves that row partly filled instead of failing the list.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.util.ArrayList;
import java.util.List;

import aid.AdDataSource;
import promo.MoreAppItem;
import helpers.LinkOpener;
import holders.MoreAppViewHolder;

/**
 * Lists other apps. Tapping a row opens its store page, or this app's own store page when the package
 * name is empty.
 */
public final class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final List<MoreAppItem> apps;

    /**
     * Supplies the rating per list position, not per app, so reordering apps keeps the ratings in
     * place.
     */
    public final AdDataSource ratingHelper;

    public MoreAppsAdapter(Context context, ArrayList apps) {
        this.context = context;
        this.apps = apps;
        ratingHelper = new AdDataSource(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_more_app, parent, false);
        return new MoreAppViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            MoreAppViewHolder appHolder = (MoreAppViewHolder) holder;
            // The item is captured here for the click listener, so a tap uses the app bound at
            // that time.
            MoreAppItem app = apps.get(position);

            appHolder.nameText.setText(app.name);
            Glide.with(context).load(app.iconUrl).into(appHolder.iconView);

            float rating = ratingHelper.getRating(position);
            // The float becomes text with Java's default formatting, so 4.5f shows "(4.5)" and 4f
            // shows "(4.0)".
            appHolder.ratingText.setText("(" + rating + ")");
            appHolder.ratingBar.setRating(rating);

            appHolder.rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    String pkg = app.packageName;
                    if (!pkg.isEmpty()) {
                        Context ctx = context;
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            try {
                                intent.setPackage("com.android.vending");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ctx.startActivity(intent);
                            // Returning here means the web fallback below runs only after
                            // ActivityNotFoundException, when the store app can't handle the link.
                            return;
                        } catch (ActivityNotFoundException ignored) {
                        }
                        // The web link is left open to any browser, since the store app is absent.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Starts the web link only when some app resolves it; otherwise a toast
                        // reports that none is available.
                        if (LinkOpener.canResolve(ctx, intent)) {
                            ctx.startActivity(intent);
                        } else {
                            Toast.makeText(ctx, "There is no app available", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        LinkOpener.openStorePage(MoreAppsAdapter.this.context);
                    }
                }
            });
        } catch (Exception ignored) {

        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
