/*
 * Background thread that drives the interstitial dialog's play progress. It raises the dialog's
 * shared progress field in steps and posts each value to the views through the dialog's handler.
 * It then replaces the counter and progress bar with the play icon and bounces the play area.
 * PreviewLoadCallback starts it once the preview image has loaded.
 */
package app.promo.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.torleno.prankCall.LiveChatVideo.addams.R;

public final
class ProgressThread
extends Thread {
    public final InterstitialDialog dialog;

    @Override
    public final void run() {
        InterstitialDialog dialog = this.dialog;
        try {
            // Advances the shown progress by 8 % every 100 ms, up to 100 %.
            while (dialog.progress < 100) {
                // Starting from 0, this gives 8, 16, … 96, then min(104, 100) = 100: thirteen
                // passes, taking about 1.3 s.
                dialog.progress = Math.min(dialog.progress + 8, 100);
                dialog.handler.post(new Runnable(){

                    @SuppressLint(value={"SetTextI18n"})
                    @Override
                    public final void run() {
                        // Reads progress when the runnable runs, not when it was posted, so a late
                        // runnable may show a newer value.
                        ProgressThread.this.dialog.playCounterText.setText(ProgressThread.this.dialog.progress + " %");
                        ProgressThread.this.dialog.playProgress.setProgress(ProgressThread.this.dialog.progress);
                    }
                });
                Thread.sleep(100L);
            }
        }
        catch (InterruptedException exception) {
            exception.printStackTrace();
        }
        finally {
            // Once the progress ends, the play button replaces the counter.
            try {
                // This runs in finally, so an interrupted sleep still ends with the play icon
                // shown. It uses runOnUiThread rather than handler, so the handler cleanup on
                // detach does not drop it.
                dialog.activity.runOnUiThread(new Runnable(){

                    @Override
                    public final void run() {
                        ProgressThread.this.dialog.playCounterText.setVisibility(View.GONE);
                        ProgressThread.this.dialog.playIcon.setVisibility(View.VISIBLE);
                        ProgressThread.this.dialog.playProgress.setVisibility(View.GONE);
                        ProgressThread.this.dialog.playVideoLayout.startAnimation(AnimationUtils.loadAnimation(ProgressThread.this.dialog.activity, R.anim.bounce));
                    }
                });
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public ProgressThread(InterstitialDialog dialog) {
        this.dialog = dialog;
    }
}
