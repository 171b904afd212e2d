/*
 * Builds a Facebook Audience Network native ad view by hand once the ad loads. The AdContainer
 * holds the current NativeAd and the context, and callbacks for any other ad are ignored. On load,
 * the template chosen by layout type is inflated into the NativeAdLayout. The AdChoices view, the
 * texts and the call-to-action are then filled in, and the listed child views are registered so
 * that taps reach the ad. All failures inside onAdLoaded are swallowed, and every other event does
 * nothing.
 */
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
            // Only the ad currently held by the container is bound, so a callback from an earlier
            // or replaced ad does nothing.
            if (nativeAd == null || nativeAd != ad) {
                return;
            }
            nativeAdLayout.setVisibility(View.VISIBLE);
            this.placeholderView.setVisibility(View.GONE);
            // Any earlier registration is dropped before the views are registered again below.
            adContainer.nativeAd.unregisterView();
            LayoutInflater inflater = LayoutInflater.from(context);
            LinearLayout adView;
            // An index of 0 inflates the small template and 1 the large one; any other index falls
            // back to the medium one.
            switch (NativeTemplate.indexOf(adStyle.layoutType)) {
                case 0:
                    adView = (LinearLayout) inflater.inflate(R.layout.lib_template_fan_small, nativeAdLayout, false);
                    break;
                case 1:
                    adView = (LinearLayout) inflater.inflate(R.layout.lib_template_fan_large, nativeAdLayout, false);
                    break;
                default:
                    adView = (LinearLayout) inflater
                            .inflate(R.layout.lib_template_fan_medium, nativeAdLayout, false);
                    break;
            }
            nativeAdLayout.addView(adView);
            // The options container is emptied before the AdOptionsView goes in at position 0, so
            // it holds only this one view.
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_options_view);
            AdOptionsView adOptionsView = new AdOptionsView(context, adContainer.nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            TextView titleView = adView.findViewById(R.id.native_ad_title);
            MediaView iconView = adView.findViewById(R.id.native_ad_icon);
            TextView socialContextView = adView.findViewById(R.id.native_ad_social_context);
            TextView bodyView = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.advertiser_textView);
            Button callToActionButton = adView.findViewById(R.id.native_ad_call_to_action);
            // This tests layoutType itself, not the index used above. Only in that case is a media
            // view looked up and stored on the container.
            if (adStyle.layoutType == 2) {
                adContainer.mediaView = adView.findViewById(R.id.native_ad_media);
            }
            // The title view shows the advertiser name.
            titleView.setText(adContainer.nativeAd.getAdvertiserName());
            bodyView.setText(adContainer.nativeAd.getAdBodyText());
            socialContextView.setText(adContainer.nativeAd.getAdSocialContext());
            // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has no call
            // to action.
            callToActionButton.setVisibility(adContainer.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            callToActionButton.setText(adContainer.nativeAd.getAdCallToAction());
            int color = context.getResources().getColor(adStyle.ctaBackgroundColor);
            callToActionButton.setBackground(AdContainer.createRoundedBackground(adStyle.cornerRadius, color));
            sponsoredLabel.setText(adContainer.nativeAd.getSponsoredTranslation());
            // Every view in this list becomes clickable for the ad once it is registered.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(titleView);
            clickableViews.add(sponsoredLabel);
            clickableViews.add(iconView);
            clickableViews.add(bodyView);
            clickableViews.add(socialContextView);
            clickableViews.add(callToActionButton);
            // For layoutType 2 the media view is added to the clickable views and also passed to
            // the registration along with the icon view.
            if (adStyle.layoutType == 2) {
                clickableViews.add(adContainer.mediaView);
                adContainer.nativeAd.registerViewForInteraction(adView, iconView, adContainer.mediaView,
                        clickableViews);
            } else {
                adContainer.nativeAd.registerViewForInteraction(adView, iconView, clickableViews);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Load errors are ignored, which leaves the placeholder and the layout as they were.
     */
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
