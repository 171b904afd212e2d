package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads3.NativeAdConfig;
import app.templates.NativeTemplate;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.util.ArrayList;

/**
 * Renders a loaded Audience Network native ad into adLayout using one of three templates picked by
 * the style, and hides the placeholder. Errors, impressions and media downloads are ignored.
 */
public final class FacebookNativeAdListener implements NativeAdListener {
    public final AdContainer nativeAdHolder;
    public final NativeAdLayout adLayout;
    public final NativeAdConfig config;
    public final RelativeLayout placeholderView;

    public FacebookNativeAdListener(AdContainer adContainer, NativeAdLayout nativeAdLayout, RelativeLayout relativeLayout,
                                    NativeAdConfig adStyle) {
        this.nativeAdHolder = adContainer;
        this.adLayout = nativeAdLayout;
        this.placeholderView = relativeLayout;
        this.config = adStyle;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAdConfig adStyle = this.config;
        NativeAdLayout nativeAdLayout = this.adLayout;
        AdContainer adContainer = this.nativeAdHolder;
        try {
            NativeAd nativeAd = adContainer.nativeAd;
            Context context = adContainer.context;
            // Callbacks for an ad that is no longer the container's current one are dropped, so a
            // stale load never renders.
            if (nativeAd == null || nativeAd != ad) {
                return;
            }
            nativeAdLayout.setVisibility(View.VISIBLE);
            this.placeholderView.setVisibility(View.GONE);
            // Drops any earlier interaction registration before the views are rebuilt and
            // registered again below.
            adContainer.nativeAd.unregisterView();
            LayoutInflater from2 = LayoutInflater.from(context);
            LinearLayout linearLayout;
            // The template type maps to 0 for small, 1 for large, and any other value for medium.
            switch (NativeTemplate.indexOf(adStyle.layoutType)) {
                case 0:
                    linearLayout = (LinearLayout) from2.inflate(R.layout.lib_template_fan_small, nativeAdLayout, false);
                    break;
                case 1:
                    linearLayout = (LinearLayout) from2.inflate(R.layout.lib_template_fan_large, nativeAdLayout, false);
                    break;
                default:
                    linearLayout = (LinearLayout) from2
                            .inflate(R.layout.lib_template_fan_medium, nativeAdLayout, false);
                    break;
            }
            // The template is inflated without attaching, so the result is the template root
            // itself. It is added to the layout here.
            nativeAdLayout.addView(linearLayout);
            LinearLayout linearLayout2 = (LinearLayout) linearLayout.findViewById(R.id.ad_options_view);
            // The AdOptionsView replaces whatever the template put in ad_options_view.
            AdOptionsView view = new AdOptionsView(context, adContainer.nativeAd, nativeAdLayout);
            linearLayout2.removeAllViews();
            linearLayout2.addView(view, 0);
            TextView textView = (TextView) linearLayout.findViewById(R.id.native_ad_title);
            MediaView mediaView = (MediaView) linearLayout.findViewById(R.id.native_ad_icon);
            TextView textView2 = (TextView) linearLayout.findViewById(R.id.native_ad_social_context);
            TextView textView3 = (TextView) linearLayout.findViewById(R.id.native_ad_body);
            TextView textView4 = (TextView) linearLayout.findViewById(R.id.advertiser_textView);
            Button button = (Button) linearLayout.findViewById(R.id.native_ad_call_to_action);
            // Only layout type 2 has a separate main media view. It is kept on the container for
            // the registration below.
            if (adStyle.layoutType == 2) {
                adContainer.mediaView = (MediaView) linearLayout.findViewById(R.id.native_ad_media);
            }
            textView.setText(adContainer.nativeAd.getAdvertiserName());
            textView3.setText(adContainer.nativeAd.getAdBodyText());
            textView2.setText(adContainer.nativeAd.getAdSocialContext());
            // INVISIBLE keeps the button's space, so the template layout does not shift.
            button.setVisibility(adContainer.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            button.setText(adContainer.nativeAd.getAdCallToAction());
            int color = context.getResources().getColor(adStyle.ctaBackgroundColor);
            button.setBackground(AdContainer.createRoundedBackground(adStyle.cornerRadius, color));
            textView4.setText(adContainer.nativeAd.getSponsoredTranslation());
            // These views become clickable parts of the ad. Layout type 2 also registers its main
            // media view.
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(textView);
            arrayList.add(textView4);
            arrayList.add(mediaView);
            arrayList.add(textView3);
            arrayList.add(textView2);
            arrayList.add(button);
            if (adStyle.layoutType == 2) {
                arrayList.add(adContainer.mediaView);
                adContainer.nativeAd.registerViewForInteraction(linearLayout, mediaView, adContainer.mediaView,
                        arrayList);
            } else {
                adContainer.nativeAd.registerViewForInteraction(linearLayout, mediaView, arrayList);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
