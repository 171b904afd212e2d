/*
 * A custom FrameLayout that shows one promoted video card, picked at random from a list loaded
 * when the view is built. The constructor reads an optional button title and colors from XML
 * attributes, inflates the card layout, and loads the video list and an AdDataSource. When the
 * view is attached it picks an index and bind fills the card, taking the view and like counts from
 * the data source at the same index. bindViews looks up the child views and reapplies the style
 * fields, so each setter changes a field and calls it to restyle the card already on screen.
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

import app.promo.ui.BannerImageCallback;

import java.util.ArrayList;
import java.util.Random;

import launcher.IntentLauncher;

import listeners.NativeYoutubeListener;

import promo.PromoVideoItem;

public class NativeBannerYoutube extends FrameLayout {

    public RelativeLayout watchVideo ;
    public LinearLayout bodyLayout ;
    /**
     * Default label, but the constructor overwrites it with the attribute value, which is null
     * when the attribute is absent; bindViews then keeps the text from the layout.
     */
    public String buttonTitle = "Watch video" ;
    /**
     * Kept only when the XML attribute is missing, because getColor falls back to the current
     * value.
     */
    public int buttonColor = Color.parseColor("#fb0c1a") ;
    public int colorBody = Color.WHITE ;
    public TextView adLabel,title , views ,
            likeCounter ;
    public AppCompatTextView watchVideoText ;
    public ImageView videoPreview ;
    public RelativeLayout playVideo ,previewProgress ;
    public final Context  context  ;
    /**
     * Replaced in the constructor by the loaded list; bind indexes it directly, so a position must
     * be below its size.
     */
    public ArrayList<PromoVideoItem> items = new ArrayList<>();
    public AdDataSource dataSource ;

    /**
     * Used for the zero corner radii of the ad label background.
     */
    public static final int staticZero = 0;


    public NativeBannerYoutube(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before inflating, so the style fields are already set when bind
        // later calls bindViews.
        TypedArray typedAttrs = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.nativeBannerYoutube, 0, 0);
        buttonTitle = typedAttrs.getString(R.styleable.nativeBannerYoutube_watchButtonTitle);
        colorBody = typedAttrs.getColor(R.styleable.nativeBannerYoutube_bodyColor, colorBody);
        buttonColor = typedAttrs.getColor(R.styleable.nativeBannerYoutube_buttonColor, buttonColor);
        inflate(getContext(), R.layout.youtube_banner_native, this); // && Inflate the banner layout into this view
        typedAttrs.recycle(); // && End Style
        this.context = context ;
        dataSource = new AdDataSource(context);
        // The list is loaded only here, so later attaches pick from the same items.
        items = new AdListLoader(context).loadVideos();

    }
    // ! Show a random item if the list has data, else hide the banner
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (items != null && !items.isEmpty()) {
                // nextInt(size) gives 0 to size-1, so three items give index 0, 1 or 2; each
                // attach draws again, so a reattached banner can show another video.
                final int index = new Random().nextInt(items.size());
                bind(index);
            } else {
                setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    // && Bind the item at the given position
    @SuppressLint("SetTextI18n")
    public final void bind(final int position) {
        // Views are looked up first because the fields stay null until bindViews runs.
        bindViews();
         final String name = items.get(position).title ;
        final String appVideoLink = items.get(position).videoUrl ;
          String previewUrl =  items.get(position).previewUrl;
        // The spinner is shown and the play button hidden before the image request starts; the
        // callback is given this banner instance.
        previewProgress.setVisibility(View.VISIBLE);
        playVideo.setVisibility(View.GONE);
        Glide.with(context)
                .load(previewUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new BannerImageCallback(this))
                .into(videoPreview);


        title.setText(name);

        // The counts come from the data source by the same position as the list item, so a value
        // of "120" is shown as "120 Views".
        String views = dataSource.getViews(position);
        String likes = dataSource.getLikes(position);

        views += " " + "Views";
        this.views.setText(views);
        likeCounter.setText(likes);

        // Both the text and the play button open the same link, captured as a final local when
        // bind ran.
        watchVideoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 IntentLauncher.openVideo(context,appVideoLink);
            }
        });


        playVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentLauncher.openVideo(context,appVideoLink);
            }
        });

    }

    // && Bind All Views .
    @SuppressLint("SetTextI18n")
    public final void bindViews(){
        // Looked up again on each call, so the setters can restyle without a separate init step;
        // an id missing from the layout yields null, which the checks below skip.
        adLabel = findViewById(R.id.ad);
        videoPreview = findViewById(R.id.video_preview);
        playVideo = findViewById(R.id.play_video);
        title = findViewById(R.id.title);
        views = findViewById(R.id.views);
        likeCounter = findViewById(R.id.like_counter);
        watchVideo = findViewById(R.id.watch_video);
        watchVideoText = findViewById(R.id.watch_video_txt);
        previewProgress = findViewById(R.id.native_preview_progress);
        bodyLayout = findViewById(R.id.body_color);

        /* && ================= background ================= */

        if (watchVideoText != null){
            if (buttonTitle != null){
                watchVideoText.setText(buttonTitle);
            }
        }

        if (watchVideo != null){
            watchVideo.setBackgroundColor(buttonColor);
        }


        if (adLabel != null){
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(buttonColor);
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the bottom-left corner is rounded, by 15 pixels.
            gradientDrawable.setCornerRadii(new float[]{staticZero, staticZero, staticZero, staticZero, staticZero, staticZero, 15, 15});
            adLabel.setBackground(gradientDrawable);
        }

        if (bodyLayout != null){
            bodyLayout.setBackgroundColor(colorBody);
        }


    }

    // && Set Color To Button ...
    public void setButtonColor(int color){
        try{
            // The int is a color resource id; an unknown id throws, the exception is ignored and
            // the old color stays.
            buttonColor = context.getResources().getColor(color);
            bindViews();
        }catch (Exception ignored){}
    }
    // && Set The Title ...
    public void setButtonTitle(String title){
        // There is no try here; a null title leaves the current text, because bindViews skips
        // null.
        buttonTitle = title ;
        bindViews();
    }
    // && Set Color To Background ...
    public void setColorBody(int color){
        try{
            colorBody = context.getResources().getColor(color);
            bindViews();
        }catch (Exception ignored){}
    }

    public void setButtonColor(String color){
        try {
            // Only strings starting with '#' are parsed, such as "#2196F3". A malformed hex value
            // throws in parseColor and a null string throws on startsWith; both are ignored,
            // leaving the color unchanged.
            if ( color.startsWith("#")) {
                buttonColor = Color.parseColor(color);
                bindViews();
            }
        } catch (Exception ignored){}
    }

    public void setColorBody(String color){
        try {
            // Follows the same rule as the string button color setter, applied to the card body.
            if ( color.startsWith("#")) {
                colorBody = Color.parseColor(color);
                bindViews();
            }
        } catch (Exception ignored){}
    }


    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setOnYoutubeNativeListener(
           NativeYoutubeListener listener
    ) {
       // The listener is not used
    }


}
