/*
 * Scheduled by ChatAdapter to run 6000 ms after a received picture row binds; it shows the picture
 * view and hides the loading view on the holder it captured.
 */
package app.ui;

import android.view.View;

import holders.ReceivedViewHolder;

public final class ReceivePictureRunnable implements Runnable {
    private final ReceivedViewHolder holder;

    public ReceivePictureRunnable(ReceivedViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.pictureView.setVisibility(View.VISIBLE);
        holder.loadingView.setVisibility(View.GONE);
    }
}
