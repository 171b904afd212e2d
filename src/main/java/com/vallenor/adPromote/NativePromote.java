/*
 * A custom FrameLayout that advertises one app picked at random from a list loaded at
 * construction, showing its icon, preview image, name, download count and rating with an install
 * button. The constructor reads the button title, colors and corner radius from XML attributes,
 * inflates the layout, and loads the list and an AdDataSource. On attach a random index is passed
 * to bind, which calls bindViews, starts two image loads and fills the text from the list item and
 * from the data source at the same index. The setters change a style field and call bindViews to
 * restyle the inflated card.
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

import androidx.appcompat.widget.AppCompatRatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import app.promo.ui.NativePromoteIconListener;
import app.promo.ui.NativePromoteLoadListener;

import java.util.ArrayList;
import java.util.Random;

import launcher.IntentLauncher;

import listeners.NativeListener;

import promo.MoreAppItem;

public class NativePromote extends FrameLayout {
    public static final int staticZero = 0;

    public String buttonTitle = "Install" ;
    public int buttonColor = Color.parseColor("#2196F3") ;
    public int textColor = Color.parseColor("#2E2E2E") ;
    public int bodyColor = Color.WHITE ;
    /**
     * Corner radius in pixels, applied to all four corners of the install button; overridden by
     * the buttonRadius attribute, which is read as an integer.
     */
    public int cornerRadius = 20 ;



    public RelativeLayout installButton , previewProgress , iconProgress ;
    public LinearLayout bodyLayout ;
    public TextView installText , adText , appName , downloadCount , ratingCount ;
    public ImageView iconImage , previewImage ;

    public ArrayList<MoreAppItem> items = new ArrayList<>();
    public AppCompatRatingBar ratingBar ;
    public final Context context ;

    public AdDataSource dataSource ;


    public  NativePromote(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedAttrs = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.nativePromote, 0, 0);
        // Null when the attribute is absent, in which case bindViews leaves the layout's own
        // button text.
        buttonTitle = typedAttrs.getString(R.styleable.nativePromote_buttonTitle);
        textColor = typedAttrs.getColor(R.styleable.nativePromote_bodyTextColor, textColor);
        bodyColor = typedAttrs.getColor(R.styleable.nativePromote_bodyColor, bodyColor);
        cornerRadius = typedAttrs.getInteger(R.styleable.nativePromote_buttonRadius, cornerRadius);
        buttonColor = typedAttrs.getColor(R.styleable.nativePromote_buttonColor, buttonColor);
        inflate(getContext(), R.layout.promote_native_banner, this); // && Inflate the banner layout into this view
        typedAttrs.recycle(); // && End Style
        this.context = context ;
        dataSource = new AdDataSource(context);
        // Loaded only here; bind indexes this list and the data source with the same position.
        items = new AdListLoader(context).loadMoreApps();
    }
 
    public void setOnNativeListener(
             NativeListener listener
    ) {
      // The listener is not used
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            if (items != null && !items.isEmpty()) {
                // nextInt(size) returns 0 to size-1, and a new item may be picked on every attach.
                final int index = new Random().nextInt(items.size());
                bind(index);
            } else {
                setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @SuppressLint("SetTextI18n")
    public final void bind(final int position) {
        // Views are found first, since every field used below is null until bindViews runs.
        bindViews();
        String iconUrl =  items.get(position).iconUrl;
        String packageName = items.get(position).packageName;
        String name = items.get(position).name;
        String previewUrl =  items.get(position).previewUrl;
        // Each image has its own spinner, shown before its Glide request starts, and each listener
        // is handed this view.
        iconProgress.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(iconUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new NativePromoteIconListener(this))
                .into(this.iconImage);
        previewProgress.setVisibility(View.VISIBLE);

        Glide.with(context)
                .load(previewUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new NativePromoteLoadListener(this))
                .into(this.previewImage);
        this.appName.setText(name);

        // A count of "500" reads "+ 500 Downloads".
        String downloadCount = dataSource.getDownloadCount(position);
        float rate = dataSource.getRating(position);

        String downloads = "+ " + downloadCount + " Downloads" ;
        this.downloadCount.setText(downloads);

        ratingBar.setRating(rate);
        // String concatenation turns the float into text, so 4.5f shows "(4.5)" and 4f shows
        // "(4.0)"; the bar and the label use the same value.
        String rating = "(" + rate + ")";
        ratingCount.setText(rating);

        /* ========= Action  ======================= */
        installButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                 // packageName is a local captured when bind ran, so the button opens the app of
                 // the item being shown.
                 IntentLauncher.openApp(context,packageName);
            }
        });

    }

    @SuppressLint("SetTextI18n")
    public final void bindViews(){
        // Looked up again on every call so the setters can restyle the inflated card; ids missing
        // from the layout give null and are skipped below.
        installButton = findViewById(R.id.native_install);
        installText = findViewById(R.id.native_install_txt);
        bodyLayout = findViewById(R.id.native_body);
        adText = findViewById(R.id.native_ad_text);
        previewProgress = findViewById(R.id.native_preview_progress);
        iconProgress = findViewById(R.id.native_icon_progress);
        ratingBar = findViewById(R.id.native_ratingbar);
        ratingCount = findViewById(R.id.native_ratingCount);
        iconImage = findViewById(R.id.native_icons);
        previewImage = findViewById(R.id.native_preview);
        appName = findViewById(R.id.native_app_name);
        downloadCount = findViewById(R.id.native_app_download);

        /* && ================= background ================= */

        if (installText != null){
            if (buttonTitle != null){
                installText.setText(buttonTitle);
            }
        }

        if (installButton != null){
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(buttonColor);
            // All four corners get the same x and y radius, so the default 20 rounds each corner
            // by 20 pixels.
            gradientDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            installButton.setBackground(gradientDrawable);
        }

        if (adText != null){
            // The ad label shares the button color but gets a flat fill with no rounding.
            adText.setBackgroundColor(buttonColor);

        }

        if (appName != null){
            // textColor is applied to the app name only.
            appName.setTextColor(textColor);
        }

        if (bodyLayout != null){
            bodyLayout.setBackgroundColor(bodyColor);
        }


    }

    // && Set Color To Button ...
    public void setButtonColor(int color){
        try{
            // The int is treated as a color resource id; an unknown id throws, the exception is
            // ignored and the previous color stays.
            buttonColor = context.getResources().getColor(color);
            bindViews();
        }catch (Exception ignored){}
    }

    // && Set The Title ...
    public void setButtonTitle(String title){
        // A null title is stored, but bindViews then leaves the current button text unchanged.
        buttonTitle = title ;
        bindViews();
    }
    // && Set Radius
    public void setRadiusButton(int radius){
        // The value goes straight into the radii with no range check, so 0 gives square corners.
        cornerRadius = radius;
        bindViews();
    }

    public void setButtonColor(String value){
        try {
            // Only '#'-prefixed hex strings are parsed; a malformed value or a null string throws,
            // the exception is ignored and the color is unchanged.
            if ( value.startsWith("#")) {
                buttonColor = Color.parseColor(value);
                bindViews();
            }
        } catch (Exception ignored){}
    }



    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }
}
