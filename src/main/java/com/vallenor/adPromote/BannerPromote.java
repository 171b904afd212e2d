/*
 * A view that advertises one app, picked at random from a list loaded when the view is built. It
 * shows the app's name, description, icon (loaded with Glide), download count and rating, and
 * tapping the install area opens the app's url. The label and colors come from promoteBanner XML
 * attributes and can be changed later through setters; each setter re-runs bindViews to apply the
 * new value. Loading an entry posts two delayed PromoteRepeater tasks on the view's Handler, and
 * detaching from the window cancels everything still pending. When the list is empty, both the
 * banner and its listener owner's bannerContainer are hidden.
 */
package com.vallenor.adPromote;

import aid.AdDataSource;
import aid.AdListLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import callbacks.AdListener;

import host.BannerCallback;

import app.promo.ui.BannerPromoteListener;
import app.promo.ui.PromoteRepeater;

import launcher.IntentLauncher;

import promo.MoreAppItem;

import java.util.ArrayList;
import java.util.Random;

public class BannerPromote extends FrameLayout {
    public AdDataSource adProvider;
    public LinearLayout content1;
    public LinearLayout content2;
    public TextView description;
    public TextView downloadCount;
    public AppCompatRatingBar ratingBar;
    public TextView ratingCount;
    /**
     * Bound to the looper of the thread that builds the view. All content-swap tasks go here so
     * that a single removeCallbacksAndMessages call in onDetachedFromWindow can cancel them.
     */
    public final Handler handler = new Handler();
    public TextView adLabel;
    public RelativeLayout installButton;
    public TextView installText;
    public RelativeLayout bannerBody;
    public RelativeLayout progressLayout;
    public ImageView icon;
    public TextView appName;
    /**
     * The constructor overwrites this with the XML attribute, which is null when the attribute is
     * absent. A null title makes bindViews leave the label's text as it is.
     */
    public String installTitle = "Install";
    /**
     * These defaults hold unless the XML attributes override them.
     */
    public int installColor = Color.parseColor("#2196F3");
    public int descriptionColor = Color.parseColor("#2196F3");
    public int bodyColor = Color.WHITE;
    /**
     * Replaced in the constructor by the loader's result; showRandomAd guards against null or
     * empty.
     */
    public ArrayList<MoreAppItem> ads = new ArrayList<>();
    /**
     * The owner is read by casting this to BannerCallback, so listeners passed in are expected to
     * be of that type.
     */
    public AdListener listener;
    public final Context context;

    public BannerPromote(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The attributes are read before inflating; the child views are not looked up until
        // bindViews runs.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.promoteBanner, 0, 0);
        this.installTitle = typedArray.getString(R.styleable.promoteBanner_installTitle);
        this.installColor = typedArray.getColor(R.styleable.promoteBanner_installColor, this.installColor);
        this.descriptionColor = typedArray.getColor(R.styleable.promoteBanner_descriptionColor, this.descriptionColor);
        this.bodyColor = typedArray.getColor(R.styleable.promoteBanner_bodyColor, this.bodyColor);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.promote_banner, this);
        // Recycled only after every attribute has been read, because a TypedArray must not be read
        // after recycle.
        typedArray.recycle();
        this.context = context;
        this.adProvider = new AdDataSource(context);
        this.ads = new AdListLoader(context).loadMoreApps();
    }

    @SuppressLint("SetTextI18n")
    public final void bindViews() {
        this.installButton = findViewById(R.id.install);
        this.installText = findViewById(R.id.install_txt);
        this.adLabel = findViewById(R.id.ad);
        this.bannerBody = findViewById(R.id.banner_body);
        this.progressLayout = findViewById(R.id.banner_progress);
        this.ratingBar = findViewById(R.id.ratingbar);
        this.ratingCount = findViewById(R.id.ratingCount);
        this.icon = findViewById(R.id.icons);
        this.appName = findViewById(R.id.app_name);
        this.downloadCount = findViewById(R.id.app_download);
        this.description = findViewById(R.id.app_description);
        this.content1 = findViewById(R.id.content_1);
        this.content2 = findViewById(R.id.content_2);
        if (this.installText != null && this.installTitle != null) {
            this.installText.setText(this.installTitle);
        }
        if (this.installButton != null) {
            this.installButton.setBackgroundColor(this.installColor);
            this.adLabel.setBackgroundColor(this.installColor);
        }
        if (this.appName != null && this.description != null) {
            this.description.setTextColor(this.descriptionColor);
            this.appName.setTextColor(this.descriptionColor);
        }
        if (this.bannerBody != null) {
            this.bannerBody.setBackgroundColor(this.bodyColor);
        }
    }

    private void setAnimationGone(View view) {
        view.setVisibility(View.GONE);
        view.setAlpha(0.3f);
        view.setAnimation(AnimationUtils.loadAnimation(this.context, R.anim.bottom_down));
    }

    private void setAnimationVisible(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1.0f);
        view.setAnimation(AnimationUtils.loadAnimation(this.context, R.anim.bottom_up));
    }

    @SuppressLint("SetTextI18n")
    public final void loadAd(int index) {
        bindViews();
        String title = this.ads.get(index).name;
        String iconUrl = this.ads.get(index).iconUrl;
        String descriptionText = this.ads.get(index).description;
        final String url = this.ads.get(index).url;
        AdListener adListener = this.listener;
        if (adListener != null) {
            ((BannerCallback) adListener).owner.bannerContainer.setVisibility(View.VISIBLE);
        }
        // The progress layout is shown while Glide loads the icon, with a BannerPromoteListener
        // registered for this banner.
        this.progressLayout.setVisibility(View.VISIBLE);
        Glide.with(this.context).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new BannerPromoteListener(this)).into(this.icon);
        this.appName.setText(title);
        this.description.setText(descriptionText);
        // The download count and rating come from adProvider using the same index as the list
        // entry. With rating 4.5, the count reads "(4.5)".
        String downloadCount = this.adProvider.getDownloadCount(index);
        float rating = this.adProvider.getRating(index);
        this.downloadCount.setText("+ " + downloadCount + " Downloads");
        this.ratingBar.setRating(rating);
        this.ratingCount.setText("(" + rating + ")");
        // Schedules the content swaps at 3 s and 6 s
        for (int step = 1; step < 3; step++) {
            this.handler.postDelayed(new PromoteRepeater(this, step), step * 1000L * 3L);
        }
        this.installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdListener listener = BannerPromote.this.listener;
                if (listener != null) {
                    listener.getClass();
                }
                // Opens the url captured when this entry was loaded, so later loads do not change
                // an existing click target.
                IntentLauncher.openUrl(BannerPromote.this.context, url);
            }
        });
    }

    public final void showRandomAd() {
        try {
            if (this.ads != null && !this.ads.isEmpty()) {
                // nextInt(size) returns 0 to size - 1; for example, 4 ads give an index from 0 to
                // 3.
                loadAd(new Random().nextInt(this.ads.size()));
            } else {
                AdListener adListener = this.listener;
                if (adListener != null) {
                    ((BannerCallback) adListener).owner.bannerContainer.setVisibility(View.GONE);
                }
                setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure in loadAd is only printed, so the banner is left in whatever state it
            // had reached.
            e.printStackTrace();
        }
    }

    /**
     * Step 1 or 3 hides content2 and shows content1, step 2 does the reverse, and any other step
     * does nothing.
     */
    public static void runStep(BannerPromote bannerPromote, int step) {
        if (step != 1) {
            if (step != 2) {
                if (step == 3) {
                    bannerPromote.setAnimationGone(bannerPromote.content2);
                    bannerPromote.setAnimationVisible(bannerPromote.content1);
                    return;
                }
                return;
            }
            bannerPromote.setAnimationGone(bannerPromote.content1);
            bannerPromote.setAnimationVisible(bannerPromote.content2);
            return;
        }
        bannerPromote.setAnimationGone(bannerPromote.content2);
        bannerPromote.setAnimationVisible(bannerPromote.content1);
    }

    @Override
    public final void onAttachedToWindow() {
        // Each attach loads a new random entry and posts a fresh pair of delayed swaps.
        super.onAttachedToWindow();
        showRandomAd();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A null token removes every pending callback and message on this handler, so no swap
        // touches the view after it leaves the window.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setDescriptionColor(int colorRes) {
        try {
            // Takes a color resource id. An unknown id throws, the exception is swallowed, and the
            // previous color is kept.
            this.descriptionColor = this.context.getResources().getColor(colorRes);
            bindViews();
        } catch (Exception unused) {
        }
    }

    public void setDescriptionColor(String color) {
        try {
            // Only strings starting with "#" are parsed. A bad format or a null string throws, the
            // exception is swallowed, and the color is left unchanged.
            if (color.startsWith("#")) {
                this.descriptionColor = Color.parseColor(color);
                bindViews();
            }
        } catch (Exception unused) {
        }
    }

    public void setInstallColor(int colorRes) {
        try {
            // Same resource lookup and silent failure as the resource-id setDescriptionColor; the
            // value is applied to the install button and ad label.
            this.installColor = this.context.getResources().getColor(colorRes);
            bindViews();
        } catch (Exception unused) {
        }
    }

    public void setInstallColor(String color) {
        try {
            // Same "#" check and silent failure as the string setDescriptionColor.
            if (color.startsWith("#")) {
                this.installColor = Color.parseColor(color);
                bindViews();
            }
        } catch (Exception unused) {
        }
    }

    public void setInstallTitle(String title) {
        // With a null title, bindViews skips the label, so the text already shown stays.
        this.installTitle = title;
        bindViews();
    }

    public void setOnBannerListener(AdListener adListener) {
        // Used in loadAd and showRandomAd to show or hide the owner's bannerContainer.
        this.listener = adListener;
    }
}
