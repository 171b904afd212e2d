/*
 * Scheduled by ChatAdapter to run 6000 ms after a sent picture row binds; it makes the captured
 * holder's picture visible and hides its loading view.
 */
package app.ui;

import android.view.View;

import holders.SentViewHolder;

public final class SentPictureRunnable implements Runnable {
    private final SentViewHolder holder;

    public SentPictureRunnable(SentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.pictureView.setVisibility(View.VISIBLE);
        holder.loadingView.setVisibility(View.GONE);
    }
}
