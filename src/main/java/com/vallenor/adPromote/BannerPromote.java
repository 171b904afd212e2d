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
    public final Handler handler = new Handler();
    public TextView adLabel;
    public RelativeLayout installButton;
    public TextView installText;
    public RelativeLayout bannerBody;
    public RelativeLayout progressLayout;
    public ImageView icon;
    public TextView appName;
    public String installTitle = "Install";
    /**
     * These defaults hold unless the XML attributes override them. A bodyColor of -1 is
     * 0xFFFFFFFF, opaque white.
     */
    public int installColor = Color.parseColor("#2196F3");
    public int descriptionColor = Color.parseColor("#2196F3");
    public int bodyColor = -1;
    public ArrayList<MoreAppItem> ads = new ArrayList<>();
    public AdListener listener;
    public final Context context;

    public BannerPromote(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Indices 0 to 3 are body colour, description colour, install colour and install title.
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.promoteBanner, 0, 0);
        // This is null when the attribute is absent, which replaces "Install". bindViews then
        // skips setText, so the layout's own text stays.
        this.installTitle = obtainStyledAttributes.getString(3);
        this.installColor = obtainStyledAttributes.getColor(2, this.installColor);
        this.descriptionColor = obtainStyledAttributes.getColor(1, this.descriptionColor);
        this.bodyColor = obtainStyledAttributes.getColor(0, this.bodyColor);
        ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.promote_banner, this);
        // Colours and title are already copied out, so the array can be returned to the pool here.
        obtainStyledAttributes.recycle();
        this.context = context;
        this.adProvider = new AdDataSource(context);
        // Ads are loaded once, at construction. Later attaches only choose among this list.
        this.ads = new AdListLoader(context).loadMoreApps();
    }

    @SuppressLint("SetTextI18n")
    public final void bindViews() {
        TextView textView;
        String str;
        this.installButton = (RelativeLayout) findViewById(R.id.install);
        this.installText = (TextView) findViewById(R.id.install_txt);
        this.adLabel = (TextView) findViewById(R.id.ad);
        this.bannerBody = (RelativeLayout) findViewById(R.id.banner_body);
        this.progressLayout = (RelativeLayout) findViewById(R.id.banner_progress);
        this.ratingBar = (AppCompatRatingBar) findViewById(R.id.ratingbar);
        this.ratingCount = (TextView) findViewById(R.id.ratingCount);
        this.icon = (ImageView) findViewById(R.id.icons);
        this.appName = (TextView) findViewById(R.id.app_name);
        this.downloadCount = (TextView) findViewById(R.id.app_download);
        this.description = (TextView) findViewById(R.id.app_description);
        this.content1 = (LinearLayout) findViewById(R.id.content_1);
        this.content2 = (LinearLayout) findViewById(R.id.content_2);
        TextView installTextView = this.installText;
        if (installTextView != null && (str = this.installTitle) != null) {
            installTextView.setText(str);
        }
        RelativeLayout relativeLayout = this.installButton;
        if (relativeLayout != null) {
            relativeLayout.setBackgroundColor(this.installColor);
            this.adLabel.setBackgroundColor(this.installColor);
        }
        if (this.appName != null && (textView = this.description) != null) {
            textView.setTextColor(this.descriptionColor);
            this.appName.setTextColor(this.descriptionColor);
        }
        RelativeLayout bodyLayout = this.bannerBody;
        if (bodyLayout != null) {
            bodyLayout.setBackgroundColor(this.bodyColor);
        }
    }

    private void setAnimationGone(View view) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        view.setVisibility(8);
        view.setAlpha(0.3f);
        view.setAnimation(AnimationUtils.loadAnimation(this.context, R.anim.bottom_down));
    }

    private void setAnimationVisible(View view) {
        view.setVisibility(0);
        view.setAlpha(1.0f);
        view.setAnimation(AnimationUtils.loadAnimation(this.context, R.anim.bottom_up));
    }

    @SuppressLint("SetTextI18n")
    public final void loadAd(int i) {
        bindViews();
        String title = this.ads.get(i).name;
        String iconUrl = this.ads.get(i).iconUrl;
        String descriptionText = this.ads.get(i).description;
        // Final because the click listener reads it after this method returns.
        final String url = this.ads.get(i).url;
        AdListener adListener = this.listener;
        if (adListener != null) {
            ((BannerCallback) adListener).owner.bannerContainer.setVisibility(0);
        }
        this.progressLayout.setVisibility(0);
        Glide.with(this.context).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new BannerPromoteListener(this)).into(this.icon);
        this.appName.setText(title);
        this.description.setText(descriptionText);
        String downloadCount = this.adProvider.getDownloadCount(i);
        float rating = this.adProvider.getRating(i);
        this.downloadCount.setText("+ " + downloadCount + " Downloads");
        this.ratingBar.setRating(rating);
        this.ratingCount.setText("(" + rating + ")");
        // Schedules the content swaps at 3 s and 6 s
        for (int i2 = 1; i2 < 3; i2++) {
            // Every call adds two more pending swaps. Only onDetachedFromWindow clears them.
            this.handler.postDelayed(new PromoteRepeater(this, i2), i2 * 1000L * 3L);
        }
        this.installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdListener adListener2 = BannerPromote.this.listener;
                if (adListener2 != null) {
                    adListener2.getClass();
                }
                IntentLauncher.openUrl(BannerPromote.this.context, url);
            }
        });
    }

    /**
     * Picks an index in [0, size). A null or empty list hides both the owner's container and this
     * view. Any exception here is printed and the banner stays as it was.
     */
    public final void showRandomAd() {
        try {
            ArrayList<MoreAppItem> arrayList = this.ads;
            if (arrayList != null && !arrayList.isEmpty()) {
                loadAd(new Random().nextInt(this.ads.size()));
            } else {
                AdListener adListener = this.listener;
                if (adListener != null) {
                    ((BannerCallback) adListener).owner.bannerContainer.setVisibility(8);
                }
                setVisibility(8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps 1 and 3 show content1 and step 2 shows content2. Any other value does nothing.
     */
    public static void runStep(BannerPromote bannerPromote, int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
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
        super.onAttachedToWindow();
        // Each attach shows a newly chosen random ad.
        showRandomAd();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending content swaps so none run on a detached view.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * An unknown resource id is swallowed and the previous colour is kept.
     */
    public void setDescriptionColor(int i) {
        try {
            this.descriptionColor = this.context.getResources().getColor(i);
            bindViews();
        } catch (Exception unused) {
        }
    }

    public void setDescriptionColor(String str) {
        try {
            // Strings without a leading "#", null, or unparsable values leave the colour
            // unchanged.
            if (str.startsWith("#")) {
                this.descriptionColor = Color.parseColor(str);
                bindViews();
            }
        } catch (Exception unused) {
        }
    }

    public void setInstallColor(int i) {
        try {
            this.installColor = this.context.getResources().getColor(i);
            bindViews();
        } catch (Exception unused) {
        }
    }

    public void setInstallColor(String str) {
        try {
            // Same rules as setDescriptionColor(String): no "#", null or bad input keeps the old
            // colour.
            if (str.startsWith("#")) {
                this.installColor = Color.parseColor(str);
                bindViews();
            }
        } catch (Exception unused) {
        }
    }

    public void setInstallTitle(String str) {
        // A null title leaves the text already shown, since bindViews skips null.
        this.installTitle = str;
        bindViews();
    }

    public void setOnBannerListener(AdListener adListener) {
        this.listener = adListener;
    }
}
