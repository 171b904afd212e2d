/*
 * A promotional card view shows one entry from a loaded list of promoted videos, with its title,
 * icon, preview image and view and like counts, inside the youtube_native layout. XML attributes
 * set the styling in the constructor: button colour, corner radius, ad label colour, body colour
 * and preview visibility. initViews applies that styling to the child views, and bindVideo and
 * every setter call it again so changes show at once. When the view is attached, a random item is
 * bound, and Glide loads its images asynchronously with listener objects that receive this view.
 * Taps on the watch area, play overlay or subscribe button pass the item's URLs to IntentLauncher.
 */
package com.vallenor.adPromote;

import aid.AdDataSource;
import aid.AdListLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import listeners.NativeYoutubeListener;

import app.promo.ui.IconLoadListener;
import app.promo.ui.NativeImageCallback;
import app.promo.ui.ThumbnailLoadListener;

import launcher.IntentLauncher;

import promo.PromoVideoItem;

import java.util.ArrayList;
import java.util.Random;

public class NativeYoutube extends FrameLayout {
    public static final int defaultIndex = 0;
    public final Context context;
    public String buttonTitle = "Watch video";
    public int buttonColor = Color.parseColor("#fb0c1a");
    public int adColor = Color.parseColor("#2196F3");
    public int bodyColor = Color.WHITE;
    /**
     * The same value is used for all eight corner radii of the button drawable, in pixels.
     */
    public int radiusButton = 10;
    public boolean previewVisible = true;
    public TextView titleText;
    public ImageView iconImage, previewImage;
    public TextView viewsText, likeCounterText, adText;
    public AppCompatTextView subscribeButton, watchVideoText;
    public RelativeLayout watchVideoLayout, previewContainer;
    public LinearLayout bodyLayout;
    public RelativeLayout playVideoLayout;
    public RelativeLayout iconProgress, previewProgress;
    public AdDataSource statsProvider;
    /**
     * The constructor replaces this list with the loader's result, which onAttachedToWindow checks
     * for null before use.
     */
    public ArrayList<PromoVideoItem> videoItems = new ArrayList<>();

    public NativeYoutube(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.nativeYoutube, 0, 0);
        // When the attribute is unset, getString returns null and replaces the default title, so
        // initViews keeps whatever text the layout already has.
        buttonTitle = typedArray.getString(R.styleable.nativeYoutube_watchButtonTitle);
        radiusButton = typedArray.getInteger(R.styleable.nativeYoutube_buttonRadius, radiusButton);
        adColor=typedArray.getColor(R.styleable.nativeYoutube_adColor,adColor);
        previewVisible=typedArray.getBoolean(R.styleable.nativeYoutube_previewVisible,previewVisible);
        bodyColor=typedArray.getColor(R.styleable.nativeYoutube_bodyColor,Color.WHITE);
        buttonColor=typedArray.getColor(R.styleable.nativeYoutube_buttonColor,buttonColor);


        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children to the FrameLayout, which lets
        // initViews find them by ID.
        inflater.inflate(R.layout.youtube_native, this);
        // Recycled only after every attribute has been read, since the TypedArray cannot be used
        // afterwards.
        typedArray.recycle();
        this.context = context;
        statsProvider = new AdDataSource(context);
        // Videos and stats are loaded when the view is constructed, so they are ready before it is
        // attached.
        videoItems = new AdListLoader(context).loadVideos();
    }

    /**
     * Each call looks the children up again and reapplies the current styling, skipping any view
     * the layout lacks, so setters can call it repeatedly.
     */
    public final void initViews() {
        previewImage = findViewById(R.id.video_preview);
        playVideoLayout = findViewById(R.id.play_video);
        watchVideoLayout = findViewById(R.id.watch_video);
        iconImage = findViewById(R.id.icon);
        adText = findViewById(R.id.ad);
        titleText = findViewById(R.id.title);
        viewsText = findViewById(R.id.views);
        likeCounterText = findViewById(R.id.like_counter);
        subscribeButton = findViewById(R.id.subscribe);
        watchVideoText = findViewById(R.id.watch_video_txt);
        previewProgress = findViewById(R.id.native_preview_progress);
        iconProgress = findViewById(R.id.native_icon_progress);
        previewContainer = findViewById(R.id.rel_preview);
        bodyLayout = findViewById(R.id.body_color);
        if (watchVideoText != null && buttonTitle != null) {
            watchVideoText.setText(buttonTitle);
        }
        if (watchVideoLayout != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(buttonColor);
            // The array holds an x and y radius for each of the four corners, so radiusButton 10
            // rounds every corner by 10 px.
            shape.setCornerRadii(new float[]{radiusButton, radiusButton, radiusButton, radiusButton, radiusButton, radiusButton, radiusButton, radiusButton});
            watchVideoLayout.setBackground(shape);
        }
        if(adText!=null){
            adText.setBackgroundColor(adColor);
        }
        if (bodyLayout!=null){
            bodyLayout.setBackgroundColor(bodyColor);
        }
        if(previewContainer!=null){
            if(previewVisible){
                previewContainer.setVisibility(VISIBLE);
            }else{
                previewContainer.setVisibility(GONE);
            }

        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindVideo(int index) {
        // Called first so the view fields are filled before the unguarded uses below, which rely
        // on these IDs being in the layout.
        initViews();
        String title = videoItems.get(index).title;
        String iconUrl = videoItems.get(index).iconUrl;
        String thumbnailUrl = videoItems.get(index).thumbnailUrl;
        String previewUrl = videoItems.get(index).previewUrl;
        String watchVideoUrl = videoItems.get(index).videoUrl;
        String subscribeUrl = videoItems.get(index).channelUrl;
        // The spinner is shown before loading starts; the listener is given this view so it can
        // update the card when loading ends.
        iconProgress.setVisibility(VISIBLE);

        Glide.with(context)
                .load(iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new IconLoadListener(this))
                .into(iconImage);

        previewProgress.setVisibility(VISIBLE);
        // The play overlay stays hidden while the preview image is loading.
        playVideoLayout.setVisibility(GONE);
        // Prefer the dedicated preview image, fall back to the thumbnail
        if (previewUrl.isEmpty()) {
            Glide.with(context)
                    .load(thumbnailUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new ThumbnailLoadListener(this))
                    .into(previewImage);
        } else {
            Glide.with(context)
                    .load(previewUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new NativeImageCallback(this))
                    .into(previewImage);
        }
        titleText.setText(title);
        // The stats provider is queried with the same index as the item, so counts line up with
        // the chosen video.
        String views = statsProvider.getViews(index);
        String likes = statsProvider.getLikes(index);
        viewsText.setText(views + " Views");
        likeCounterText.setText(likes);

        // The URLs are captured from locals, so each listener keeps the item bound by this call.
        watchVideoLayout.setOnClickListener(view -> {
            IntentLauncher.openVideo(context, watchVideoUrl);
        });
        playVideoLayout.setOnClickListener(view -> {
            IntentLauncher.openVideo(context, watchVideoUrl);
        });
        subscribeButton.setOnClickListener(view -> {
            // Only a button whose current text matches "subscribe", ignoring case, opens the
            // channel; any other text opens the video instead.
            if (subscribeButton.getText().toString().equalsIgnoreCase("subscribe")) {
                IntentLauncher.openChannel(context, subscribeUrl);
            } else {
                IntentLauncher.openVideo(context, watchVideoUrl);
            }
        });
    }


    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Show a random promoted video, or hide the view when there is none
            if (videoItems != null && !videoItems.isEmpty()) {
                int itemsSize = videoItems.size();
                // nextInt(size) returns 0..size-1, so with 3 items the index is 0, 1 or 2, and
                // each attach may pick a different video.
                int randomIndex = new Random().nextInt(itemsSize);
                bindVideo(randomIndex);
            } else {
                // An empty or missing list hides the whole card instead of binding.
                setVisibility(GONE);
            }
        } catch (Exception e) {
            // Any binding failure is printed and the view is left as it was.
            e.printStackTrace();
        }
    }

    /**
     * This overload treats the argument as a colour resource ID, so an unknown ID throws and the
     * old colour is kept.
     */
    public void setButtonColor(int color) {
        try {
            buttonColor = context.getResources().getColor(color);
            initViews();
        } catch (Exception ignored) {
        }
    }

    /**
     * A null title leaves the current button text unchanged, because initViews skips it.
     */
    public void setButtonTitle(String title) {
            buttonTitle = title;
            initViews();
    }

    /**
     * The argument is a colour resource ID; if it fails to resolve, the body keeps its previous
     * colour.
     */
    public void setColorBody(int color) {
        try {
            bodyColor = context.getResources().getColor(color);
            initViews();
        } catch (Exception ignored) {
        }
    }

    public void setRadiusButton(int radius) {
            radiusButton = radius;
            initViews();
    }

    /**
     * Only strings starting with "#" are parsed; others are ignored, and a malformed or null value
     * is swallowed by the catch.
     */
    public void setButtonColor(String color) {
        try {
            if(color.startsWith("#")){
                buttonColor =Color.parseColor(color);
                initViews();
            }
        } catch (Exception ignored) {
        }
    }

    public void setColorBody(String color) {
        try {

            // The "#" check means colour names such as "red" are ignored here even though
            // parseColor would accept them.
            if(color.startsWith("#")){
                bodyColor =Color.parseColor(color);
                initViews();
            }

        } catch (Exception ignored) {
        }
    }

    public void setOnYoutubeNativeListener(NativeYoutubeListener listener) {

    }
}
