/*
 * Shows a non-cancellable promotional dialog styled like a video page and fills it with one entry
 * from a locally loaded list of promo videos. The constructor picks the layout by mode, binds the
 * views and applies that mode's colours. show() then picks a random entry: bindAd fills the text,
 * starts two Glide image loads and wires the click handlers, and startCloseCountdown gates the
 * close button. The preview listener starts a ProgressThread, which raises the progress field and
 * posts UI updates through handler. Views must be bound in the constructor before bindAd or the
 * countdown use them.
 */
package app.promo.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.util.ArrayList;
import java.util.Random;

import launcher.IntentLauncher;

public final
class InterstitialDialog
extends Dialog {
    public RelativeLayout closeAdLayout;

    /**
     * Radius in pixels for every corner of the open-ad button, read by setOpenAdBackground.
     */
    public final int cornerRadius = 10;
    public CountDownTimer countDownTimer;
    public TextView countCloseText;
    public ImageView closeIcon;

    public LinearLayout openAdLayout;
    public TextView openAdText;
    public TextView adLabel;

    public TextView titleText;
    public TextView viewsText;
    public TextView likeCounter;
    public AppCompatTextView subscribeText;
    public AppCompatTextView descriptionTitle;
    public TextView descriptionText;
    public AppCompatTextView subscribeButton;
    public ImageView playIcon;
    public TextView playCounterText;
    public ProgressBar playProgress;

    public ImageView iconImage;
    public RelativeLayout iconProgress;

    public ImageView previewImage;
    public RelativeLayout previewProgress;

    public RelativeLayout playVideoLayout;

    public final Activity activity;
    public final aid.AdDataSource adSource;
    public final int mode;

    /**
     * Number of seconds the close control stays disabled. It starts at 0, which makes
     * startCloseCountdown show the close icon at once unless another caller sets a value first.
     */
    public int closeSeconds;

    /**
     * True while the countdown is ticking, set back to false when it finishes.
     */
    public boolean counting;

    public final String greeting;
    /**
     * Play progress as a percentage from 0 to 100, written by ProgressThread off the UI thread. It
     * is never reset, so a later preview load starts from the value already reached.
     */
    public int progress;

    /**
     * Created in the constructor, so work posted through it runs on the thread that built the
     * dialog; ProgressThread uses it to reach the views.
     */
    public final Handler handler;

    public callbacks.InterstitialCallback listener;
    public ArrayList<promo.PromoVideoItem> ads;

    public InterstitialDialog(Activity activity, int mode) {
        super(activity, R.style.InterstitialStyle);
        this.closeSeconds = 0;
        this.progress = 0;
        this.handler = new Handler();
        this.ads = new ArrayList<>();
        this.activity = activity;
        this.mode = mode;
        // Mode 1 uses the normal layout and mode 2 the advanced one; the findViewById calls below
        // rely on one of these layouts having been set.
        if (mode != 1) {
            if (mode == 2) {
                this.setContentView(R.layout.youtube_interstitial_advance);
            }
        } else {
            this.setContentView(R.layout.youtube_interstitial_normal);
        }
        this.adSource = new aid.AdDataSource(activity.getApplicationContext());
        // The back button and taps outside the dialog do not close it; only the close control
        // does.
        this.setCancelable(false);
        this.ads = new aid.AdListLoader(activity.getApplicationContext()).loadVideos();
        // DelayedAdsCheck runs 500 ms later through a fresh Handler rather than the field, so the
        // cleanup in onDetachedFromWindow does not remove it.
        new Handler().postDelayed(new DelayedAdsCheck(this), 500L);
        this.closeAdLayout = this.findViewById(R.id.closeAd);
        this.countCloseText = this.findViewById(R.id.count_close);
        this.closeIcon = this.findViewById(R.id.ic_close);
        this.openAdLayout = this.findViewById(R.id.openAd);
        this.openAdText = this.findViewById(R.id.openAdText);
        this.adLabel = this.findViewById(R.id.ad);
        this.titleText = this.findViewById(R.id.title);
        this.viewsText = this.findViewById(R.id.views);
        this.likeCounter = this.findViewById(R.id.like_counter);
        this.subscribeText = this.findViewById(R.id.subscribeText);
        this.descriptionTitle = this.findViewById(R.id.descriptionTitle);
        this.descriptionText = this.findViewById(R.id.description);
        this.subscribeButton = this.findViewById(R.id.subscribeButton);
        this.playIcon = this.findViewById(R.id.ic_play);
        this.playCounterText = this.findViewById(R.id.ic_play_counter);
        this.playProgress = this.findViewById(R.id.ic_play_progress);
        this.iconImage = this.findViewById(R.id.icon);
        this.previewImage = this.findViewById(R.id.preview);
        this.iconProgress = this.findViewById(R.id.icon_progress);
        this.previewProgress = this.findViewById(R.id.preview_progress);
        this.playVideoLayout = this.findViewById(R.id.play_video);
        // The seek bar and volume bar are for display only.
        this.findViewById(R.id.seek_play).setEnabled(false);
        this.findViewById(R.id.seekVol).setEnabled(false);
        // This is 1 for mode 1 and 0 otherwise. Mode 1 gets the red scheme; any other mode gets
        // the blue scheme plus a dark red description title.
        int normalMode = mode == 1 ? 1 : 0;
        int redColor = Color.parseColor("#F10101");
        int blueColor = Color.parseColor("#2196F3");
        int darkRedColor = Color.parseColor("#C60000");
        int textColor = Color.parseColor("#252525");
        this.greeting = this.getContext().getString(R.string.youtube_greeting);
        String longDescription = this.getContext().getString(R.string.youtube_long_description);
        if (normalMode != 0) {
            this.openAdText.setTextColor(Color.WHITE);
            this.setOpenAdBackground(redColor);
            this.setAdLabelBackground(redColor);
        } else {
            this.openAdText.setTextColor(Color.WHITE);
            this.setOpenAdBackground(blueColor);
            this.setAdLabelBackground(blueColor);
            this.descriptionTitle.setTextColor(darkRedColor);
        }
        this.openAdText.setText("Open Ad");
        this.descriptionText.setTextColor(textColor);
        this.descriptionText.setText(longDescription);
    }

    /**
     * Fills the views from ads.get(index). The index must lie within the list, which show()
     * ensures by drawing it from the list size. A null field in the entry, such as headline,
     * throws here, and show() then dismisses the dialog.
     */
    @SuppressLint("SetTextI18n")
    public final void bindAd(int index) {
        final String title = this.ads.get(index).title;
        String iconUrl = this.ads.get(index).iconUrl;
        String previewUrl = this.ads.get(index).previewUrl;
        final String videoLink = this.ads.get(index).videoUrl;
        final String channelLink = this.ads.get(index).channelUrl;
        String headline = this.ads.get(index).headline;
        int normalMode = 0;
        // Each spinner is shown before its load and hidden by its listener only on success, so an
        // image that fails to load keeps its spinner.
        this.iconProgress.setVisibility(View.VISIBLE);
        DiskCacheStrategy cacheMode = DiskCacheStrategy.ALL;
        Glide.with(activity.getApplicationContext()).load(iconUrl).diskCacheStrategy(cacheMode).listener(new IconProgressCallback(this)).into(this.iconImage);
        this.previewProgress.setVisibility(View.VISIBLE);
        // The preview listener also starts ProgressThread, so the play counter only begins once
        // the preview image has arrived.
        Glide.with(activity.getApplicationContext()).load(previewUrl).diskCacheStrategy(cacheMode)
                .listener(new PreviewLoadCallback(this)).into(this.previewImage);
        this.titleText.setText(title);
        String greeting;
        // The greeting is used only when the headline is empty and the greeting exists. For
        // example, headline "" shows the greeting, while headline "Try it" shows "Try it".
        if (headline.isEmpty() && (greeting = this.greeting) != null) {
            this.descriptionTitle.setText(greeting);
        } else {
            this.descriptionTitle.setText(headline);
        }
        // Views and likes are looked up in adSource by the same index as the list entry.
        String views = this.adSource.getViews(index);
        String likes = this.adSource.getLikes(index);
        this.viewsText.setText(views + " views");
        if (this.mode == 1) {
            normalMode = 1;
        }
        // Mode 1 shows, for example, "42 likes this video"; the other modes show only "42".
        if (normalMode != 0) {
            this.likeCounter.setText(likes + " likes this video");
        } else {
            this.likeCounter.setText(likes);
        }
        // Both the preview area and the open-ad button open videoLink, and both subscribe controls
        // open channelLink.
        this.playVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IntentLauncher.openVideo(InterstitialDialog.this.activity, videoLink);
            }
        });
        this.subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IntentLauncher.openChannel(InterstitialDialog.this.activity, channelLink);
            }
        });
        this.subscribeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IntentLauncher.openChannel(InterstitialDialog.this.activity, channelLink);
            }
        });
        this.openAdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IntentLauncher.openVideo(InterstitialDialog.this.activity, videoLink);
            }
        });
        // If dismiss throws, cancel is tried instead, so the click never ends in an exception.
        this.closeAdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    if (InterstitialDialog.this.isShowing()) {
                        InterstitialDialog.this.dismiss();
                    }
                }
                catch (Exception exception) {
                    InterstitialDialog.this.cancel();
                }
            }
        });
    }

    /**
     * Removes every pending post on handler, such as queued progress updates, once the window is
     * detached.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Rounds only the bottom-right corner, by 20 px. The radii array holds x,y pairs in the order
     * top-left, top-right, bottom-right, bottom-left, and only entries 4 and 5 are non-zero.
     */
    public final void setAdLabelBackground(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(new float[]{0.0f, 0.0f, 0.0f, 0.0f, 20.0f, 20.0f, 0.0f, 0.0f});
        this.adLabel.setBackground(gradientDrawable);
    }

    /**
     * All eight radii equal cornerRadius, which gives every corner of the open-ad button a 10 px
     * curve.
     */
    public final void setOpenAdBackground(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        int radius = this.cornerRadius;
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        this.openAdLayout.setBackground(gradientDrawable);
    }

    // Shows a countdown on the close button, or the close icon at once when no delay is set.
    public final void startCloseCountdown() {
        // With closeSeconds set to 5, the timer runs for 5000 ms with 1000 ms ticks, and the close
        // control stays unclickable until onFinish.
        if (this.closeSeconds != 0) {
            this.closeAdLayout.setClickable(false);
            this.countCloseText.setVisibility(View.VISIBLE);
            this.closeIcon.setVisibility(View.GONE);
            this.countDownTimer = new CountDownTimer(this.closeSeconds * 1000L, 1000L){

                // Swaps the counter for the close icon, clears counting and makes the close
                // control clickable again.
                @Override
                public final void onFinish() {
                    InterstitialDialog.this.countCloseText.setVisibility(View.GONE);
                    InterstitialDialog.this.closeIcon.setVisibility(View.VISIBLE);
                    InterstitialDialog dialog = InterstitialDialog.this;
                    dialog.counting = false;
                    dialog.closeAdLayout.setClickable(true);
                    try {
                        if (dialog.counting) {
                            CountDownTimer countDownTimer = dialog.countDownTimer;
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public final void onTick(long millisUntilFinished) {
                    // Integer division truncates, so a tick with 4999 ms left shows "4".
                    String seconds = String.valueOf(millisUntilFinished / 1000L);
                    InterstitialDialog.this.countCloseText.setText(seconds);
                    InterstitialDialog.this.counting = true;
                }
            }.start();
        } else {
            this.countCloseText.setVisibility(View.GONE);
            this.closeIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void show() {
        // super.show() runs first so that isShowing() is already true for the dismiss checks
        // below.
        super.show();
        try {
            // A null or empty list leaves nothing to display, so the dialog closes at once.
            if (this.ads != null && !this.ads.isEmpty()) {
                int size = this.ads.size();
                // Picks one ad at random per show; if binding throws, the dialog is dismissed below.
                this.bindAd(new Random().nextInt(size));
                this.startCloseCountdown();
            } else {
                try {
                    if (this.isShowing()) {
                        this.dismiss();
                    }
                }
                catch (Exception exception) {
                    this.cancel();
                }
            }
        }
        catch (Exception exception) {
            // A half-filled dialog has no close listener and cannot be cancelled, so it goes.
            this.dismiss();
        }
    }


}
