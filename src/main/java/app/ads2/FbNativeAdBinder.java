/*
 * Binds a loaded Audience Network native ad into one of three inflated templates chosen from the
 * style config, fills in its text and call-to-action, and registers the views that respond to
 * clicks. The ad and context live on the shared AdContainer, so a load event is applied only when
 * its ad is the very one the container holds. The template holder supplies the target container
 * and the shimmer to hide, and the other listener events do nothing.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.util.ArrayList;
import java.util.List;

import app.ads3.NativeAdConfig;
import app.ads3.NativeAdViewHolder;
import app.templates.NativeTemplate;

public final class FbNativeAdBinder implements NativeAdListener {
    public final AdContainer holder;
    public final NativeAdViewHolder templateHolder;
    public final NativeAdConfig styleConfig;

    public FbNativeAdBinder(AdContainer holder, NativeAdViewHolder templateHolder, NativeAdConfig styleConfig) {
        this.holder = holder;
        this.templateHolder = templateHolder;
        this.styleConfig = styleConfig;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAdConfig styleConfig = this.styleConfig;
        NativeAdViewHolder templateHolder = this.templateHolder;
        AdContainer holder = this.holder;

        // Reads the container's current ad; an event from an older or replaced ad fails the
        // identity check below and is dropped.
        final NativeAd ad2 = holder.nativeAd;
        final Context context = holder.context;

        if (ad2 == null || ad2 != ad) {
            // Only the currently held ad is bound
            return;
        }
        try {
            // Visibility is switched before inflation, so it already holds if a later step throws
            // into the catch below.
            templateHolder.fanAdContainer.setVisibility(View.VISIBLE);
            templateHolder.shimmerLayout.setVisibility(View.GONE);

            View adView;

            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflate the template matching the configured layout type
            switch (NativeTemplate.indexOf(styleConfig.layoutType)) {
                case 0:
                    // Inflating with the container as parent but attachToRoot false gives the
                    // correct layout params without adding the view; it is added only after the
                    // container is cleared.
                    adView = inflater.inflate(R.layout.lib_template_fan_small, templateHolder.fanAdContainer, false);
                    break;
                case 1:
                    adView = inflater.inflate(R.layout.lib_template_fan_large, templateHolder.fanAdContainer, false);
                    break;
                // Any layout type that NativeTemplate.indexOf maps to neither 0 nor 1 uses the medium template.
                default:
                    adView = inflater.inflate(R.layout.lib_template_fan_medium, templateHolder.fanAdContainer, false);
                    break;
            }

            // Clearing first keeps a single template in the container when a new ad is bound into
            // the same holder.
            templateHolder.fanAdContainer.removeAllViews();
            templateHolder.fanAdContainer.addView(adView);

            // Add the AdOptionsView
            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_options_view);
            // The AdChoices view is placed at index 0 of the template's options container after
            // emptying it, so repeated binds do not stack icons.
            AdOptionsView adOptionsView = new AdOptionsView(context, holder.nativeAd, templateHolder.fanAdContainer);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.advertiser_textView);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Only layout type 2 takes a media view from the template; for other types
            // holder.mediaView keeps its earlier value, which may be null.
            if (styleConfig.layoutType == 2) {
                holder.mediaView = adView.findViewById(R.id.native_ad_media);
            }

            // Setting the Text.
            nativeAdTitle.setText(holder.nativeAd.getAdvertiserName());
            nativeAdBody.setText(holder.nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(holder.nativeAd.getAdSocialContext());
            // Without a call to action the button becomes INVISIBLE, not GONE, so it still takes
            // its space; its text is set either way.
            nativeAdCallToAction.setVisibility(holder.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(holder.nativeAd.getAdCallToAction());

            int colorBackground = context.getResources().getColor(styleConfig.ctaBackgroundColor);

            // Setting the button color
            nativeAdCallToAction.setBackground(AdContainer.createRoundedBackground(styleConfig.cornerRadius, colorBackground));

            // Setting the "Sponsored".
            sponsoredLabel.setText(holder.nativeAd.getSponsoredTranslation());

            // Create a list of clickable view
            List<View> clickableViews = new ArrayList<>();
            // The six text, icon and button views are always clickable; the media view is added
            // only for layout type 2.
            clickableViews.add(nativeAdTitle);

            clickableViews.add(sponsoredLabel);
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdBody);
            clickableViews.add(nativeAdSocialContext);
            clickableViews.add(nativeAdCallToAction);

            // Register the clickable views for interaction.
            if (styleConfig.layoutType == 2) {
                clickableViews.add(holder.mediaView);

                // Registration happens only when the ad reports it is loaded; otherwise any
                // earlier registration is removed so the views stop reacting.
                if (holder.nativeAd.isAdLoaded()) {
                    holder.nativeAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
                } else {
                    holder.nativeAd.unregisterView();
                }
            } else {
                if (holder.nativeAd.isAdLoaded()) {
                    // This overload also passes holder.mediaView, which this method itself sets
                    // only for layout type 2.
                    holder.nativeAd.registerViewForInteraction(adView, nativeAdIcon, holder.mediaView, clickableViews);
                } else {
                    holder.nativeAd.unregisterView();
                }
            }
        } catch (final Exception ignored) {
            // Binding failures are ignored
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
