/*
 * Wraps the Google Mobile Ads SDK for one activity. It loads and shows interstitials, loads an
 * adaptive banner into the activity's banner container, and loads native ads either into fixed
 * views of the activity or into a RecyclerView holder. Loaded ads and the current ad callbacks
 * live in public fields, which the nested load callback and outside flow listeners read and write.
 * Banner and native clicks are counted and saved in the pacing preferences. When a count reaches
 * the limit from the config preferences, the count resets and a block-until time is saved. Every
 * request goes through buildAdRequest, which also sets the SDK-wide content rating cap.
 */
package app.ads2;

import ads.manager.AdManager.BannerFlowListener;
import ads.manager.AdManager.InterstitialFlowListener;
import ads.manager.InterstitialDialog;
import app.ads.listener.AdCloseListener;
import app.ads3.NativeAdConfig;
import app.ads3.NativeAdViewHolder;
import prefs.AdConfigPrefs;
import prefs.AdPacing;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TemplateView.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class AdMobManager {

    /**
     * Set by InterstitialLoadCallback when a load succeeds and set back to null when a load fails.
     * showInterstitial treats null as no ad being ready and calls the close listener at once.
     */
    public InterstitialAd interstitialAd;
    /**
     * Filled by RewardedLoadCallback when a rewarded ad loads.
     */
    public RewardedAd rewardedAd;
    /**
     * bannerContainer and bannerShimmer are looked up again on each loadBannerAd call and toggled
     * opposite each other: the container shows when an ad loads, the shimmer when loading fails.
     */
    public RelativeLayout bannerContainer;
    public RelativeLayout bannerShimmer;
    /**
     * A new AdView is made on each loadBannerAd call; its load listener adds it to
     * bannerContainer.
     */
    public AdView bannerAdView;
    public NativeAd nativeAd;
    /**
     * Supplies the views looked up by id, the window size for the banner width, and the
     * application context for the preferences and the loads.
     */
    public final Activity activity;

    /**
     * Pacing store that holds the click counts and the block-until times written once a click
     * limit is reached.
     */
    public final AdPacing adPrefs;
    /**
     * Config store read for each click limit (default 1) and each cooldown length in minutes
     * (default 0).
     */
    public final AdConfigPrefs adConfigPrefs;

    // Click counters, mirrored in the pacing preferences
    public int bannerClickCount;
    public int interstitialClickCount;
    public int rewardedClickCount;
    public int nativeClickCount;

    /**
     * Before each request, sets the SDK-wide request configuration, keeping the existing settings
     * through toBuilder and changing only the content rating cap to MA. It then returns a default
     * request. Every loader in this class calls it, so the cap is in place before any load.
     */
    public static AdRequest buildAdRequest() {
        // Allow ads rated up to mature audiences

        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setMaxAdContentRating("MA")
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // Build ad request
        return new AdRequest.Builder().build();
    }

    /**
     * Builds a filled rectangle with the same radius on all four corners. The radii array takes an
     * x and a y radius for each corner, hence eight equal values. Used for the native ad
     * background.
     */
    public static GradientDrawable createRoundedBackground(float cornerRadius, int backgroundColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(backgroundColor);
        shape.setCornerRadii(new float[]{
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        return shape;
    }

    /**
     * Radii come as x/y pairs for each corner in the order top-left, top-right, bottom-right,
     * bottom-left. The first argument sets the first corner, the second argument sets the third
     * corner, and the other two corners stay square.
     */
    public static GradientDrawable createTopRoundedBackground(float topLeftRadius, float topRightRadius, int backgroundColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(backgroundColor);
        shape.setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,    // top-left
                0, 0,                           // top-right
                topRightRadius, topRightRadius,  // bottom-right
                0, 0                           // bottom-left
        });
        return shape;
    }

    /**
     * Starts an asynchronous load with the application context and returns nothing. The ad shows
     * up in interstitialAd only when the load callback fires, so a showInterstitial call before
     * then goes straight to the close listener.
     */
    public final void loadInterstitialAd(String adUnitId, boolean shouldReload, boolean isPaced) {
        InterstitialAd.load(activity.getApplicationContext(), adUnitId, buildAdRequest(),
                new InterstitialLoadCallback(this, adUnitId, shouldReload, isPaced));
    }

    /**
     * Keeps what the full-screen callback needs to reload or start a cooldown after the ad.
     */
    public static final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * AdMobInterstitialCallback receives this whole object and reads these values from it.
         */
        public final AdMobManager adManager;
        public final String adUnitId;
        public final boolean shouldReload;
        public final boolean isPaced;

        public InterstitialLoadCallback(AdMobManager adManager, String adUnitId, boolean shouldReload, boolean isPaced) {
            this.adManager = adManager;
            this.adUnitId = adUnitId;
            this.shouldReload = shouldReload;
            this.isPaced = isPaced;
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd ad) {
            // Stores the ad before attaching the full-screen callback, so the manager field and
            // the callback refer to the same instance.
            adManager.interstitialAd = ad;
            adManager.interstitialAd.setFullScreenContentCallback(new AdMobInterstitialCallback(this));

        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Clearing the field makes a later showInterstitial skip to the close listener instead
            // of showing an older ad.
            adManager.interstitialAd = null;
            // When a flow is waiting, its manager is asked to load an interstitial again with the
            // flow's reloadAfterShow flag. The callback must be an InterstitialFlowListener here,
            // or the cast fails.
            if (adManager.interstitialCallback != null) {
                InterstitialFlowListener listener = (InterstitialFlowListener) adManager.interstitialCallback;
                listener.adManager.remoteConfig.getInterstitialAdNetwork();
                listener.adManager.loadInterstitial(listener.reloadAfterShow);
            } // Load on failure
        }
    }

    /**
     * Outside code sets these callbacks; the code here calls each one only when it is not null.
     */
    public AdCallbacks.NativeAdCallback nativeCallback;
    /**
     * Cast to InterstitialFlowListener on a failed load, so it must be of that type.
     */
    public AdCallbacks.InterstitialCallback interstitialCallback;
    /**
     * Cast to BannerFlowListener on a banner failure or a click-limit hit, so it must be of that
     * type.
     */
    public AdCallbacks.BannerAdCallback bannerCallback;
    public AdCallbacks.RewardedAdCallback rewardedCallback;


    /**
     * With no loaded ad, the close listener runs at once so the caller's flow continues. With an
     * ad, the trigger view is made unclickable and an InterstitialDialog is built, and its dismiss
     * listener receives the view and the close listener. If building the dialog throws, the close
     * listener is stored and the ad is shown directly.
     */
    public final void showInterstitial(View view, AdCloseListener closeListener) {
            if (interstitialAd != null) {
                try {
                    if (view != null) {
                        // Stops further taps on the trigger view while the ad flow runs.
                        view.setClickable(false);
                    }
                    interstitialDialog = new InterstitialDialog(activity);
                    interstitialDialog.dismissListener = new AdmobDialogDismissListener(this, view, closeListener);

                } catch (Exception ignored) {
                    // Kept on the manager for the direct-show path, where no dialog listener
                    // carries it.
                    AdMobManager.this.closeListener = closeListener;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    }
                }
            } else {
                // closeListener is called here without a null check, so callers must pass one.
                closeListener.onAdClosed();
            }

    }

    /**
     * Looks up the container and shimmer views, then makes an adaptive anchored banner as wide as
     * the screen in dp and loads it. The listener then swaps the shimmer for the ad, or the ad for
     * the shimmer on failure.
     */
    public final void loadBannerAd(String id) {
        bannerContainer = activity.findViewById(R.id.adView);
        bannerShimmer = activity.findViewById(R.id.shimmerBanner);
        bannerAdView = new AdView(activity.getApplicationContext());
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Ad sizes are given in dp, so the pixel width is divided by the density and cut to an
        // int. For example, 1080 px at density 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (widthPixels / density);

        // The SDK picks the height for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.getApplicationContext(), adWidth);
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(id);
        final AdRequest adRequest = buildAdRequest();
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(
                new AdListener() {

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Exceptions from these view updates are swallowed; for example, a
                        // container that findViewById did not find produces no crash.
                        try {
                            if (bannerAdView != null) {

                                // Detach from any previous parent before adding it again
                                if (bannerAdView.getParent() != null) {
                                    ((ViewGroup) bannerAdView.getParent()).removeView(bannerAdView);
                                }

                                bannerShimmer.setVisibility(View.GONE);
                                bannerContainer.setVisibility(View.VISIBLE);

                                // Removes whatever the container held, such as an earlier banner,
                                // so this AdView is its only child.
                                bannerContainer.removeAllViews();

                                bannerContainer.addView(bannerAdView);

                                bannerContainer.invalidate();
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // On failure, the banner flow controller is asked to load a banner again,
                        // and the shimmer then replaces the empty container.
                        if (bannerCallback != null) {
                            BannerFlowListener listener = (BannerFlowListener) bannerCallback;
                            listener.controller.remoteConfig.getBannerAdNetwork();
                            listener.controller.loadBannerAd();
                        }
                        bannerShimmer.setVisibility(View.VISIBLE);
                        bannerContainer.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Each click is saved at once, so the count survives a restart and the
                        // constructor restores it.
                        bannerClickCount++;
                        adPrefs.editor.putInt("BmFuJm", bannerClickCount);
                        adPrefs.editor.apply();

                        // The configured limit defaults to 1, so with no value set the first click
                        // already reaches it. The compared count is the one just stored.
                        if (adConfigPrefs.prefs.getInt("806419be", 1) <= adPrefs.prefs.getInt("BmFuJm", 0)) {
                            // Reaching the limit resets the count, so counting starts over after
                            // the block.
                            bannerClickCount = 0;
                            adPrefs.editor.putInt("BmFuJm", bannerClickCount);
                            adPrefs.editor.apply();

                            final int minutes = adConfigPrefs.prefs.getInt("816419be", 0);
                            // The 60L factor makes the product a long, so large minute values
                            // cannot overflow an int. For example, 5 minutes gives 300000 ms and
                            // blockedUntil becomes now + 300000. With the default of 0, the block
                            // ends at once.
                            final long millis = minutes * 60L * 1000L;
                            long blockedUntil = System.currentTimeMillis() + millis;
                            adPrefs.editor.putLong("EnBBFuJm", blockedUntil);
                            adPrefs.editor.apply();

                            // Runs only after the block time has been applied to the preferences,
                            // so the reload starts with the updated pacing values in place.
                            if (bannerCallback != null) {
                                BannerFlowListener listener = (BannerFlowListener) bannerCallback;
                                listener.controller.remoteConfig.getBannerAdNetwork();
                                listener.controller.loadBannerAd();
                            }

                        }

                    }
                });

    }

    /**
     * showInterstitial sets it on its direct-show path.
     */
    public AdCloseListener closeListener;

    /**
     * Both preference stores are built from the application context. The four click counts are
     * restored from the pacing store, with 0 as the default.
     */
    public AdMobManager(Activity activity) {
        this.activity = activity;
        adPrefs = new AdPacing(activity.getApplicationContext());
        adConfigPrefs = new AdConfigPrefs(activity.getApplicationContext());

        // Initialize click count variables from SharedPreferences
        bannerClickCount = adPrefs.prefs.getInt("BmFuJm", 0);
        interstitialClickCount = adPrefs.prefs.getInt("iVyQn", 0);
        rewardedClickCount = adPrefs.prefs.getInt("RljAw", 0);
        nativeClickCount = adPrefs.prefs.getInt("NnRDb", 0);
    }

    /**
     * showInterstitial builds a new one for each show while an ad is loaded.
     */
    public InterstitialDialog interstitialDialog;


    /**
     * Finds the native ad views in the activity by id, styles them from config, and loads one
     * native ad. AdMobNativeLoadedListener handles the loaded ad using the template and shimmer
     * views. The views must exist in the current layout, since the styling calls use them without
     * null checks.
     */
    public final void loadNativeAd(String id, NativeAdConfig config) {
        final RelativeLayout templateView = activity.findViewById(R.id.nativeBody);
        final RelativeLayout shimmerView = activity.findViewById(R.id.shimmerNative);
        final RelativeLayout headerLayout = activity.findViewById(R.id.adAttribution);
        final TextView adAttributionView = activity.findViewById(R.id.text_attribution);
        final LinearLayout nativeAdBackground = activity.findViewById(R.id.native_ad_background);
        final TemplateView nativeAdTemplate = activity.findViewById(R.id.native_ad_template);

        // config holds color resource ids, which are resolved here to color values.
        int backgroundColor = activity.getResources().getColor(config.backgroundColor);
        nativeAdBackground.setBackground(createRoundedBackground(config.cornerRadius, backgroundColor));
        // The same four config margins serve here as padding inside the background and below as
        // the outer margins of the template.
        nativeAdBackground.setPadding(config.marginLeft, config.marginTop, config.marginRight, config.marginBottom);
        int borderColor = activity.getResources().getColor(config.borderColor);
        headerLayout.setBackground(createTopRoundedBackground(
                config.cornerRadius,
                config.cornerRadius,
                borderColor
        ));
        int attributionColor = activity.getResources().getColor(config.attributionTextColor);
        adAttributionView.setTextColor(attributionColor);
        // MATCH_PARENT width with WRAP_CONTENT height lets the card fill the row and grow with the
        // ad's content.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(
                config.marginLeft,
                config.marginTop,
                config.marginRight,
                config.marginBottom
        );
        templateView.setLayoutParams(layoutParams);
        AdLoader adLoader = new AdLoader.Builder(activity, id)
                .forNativeAd(new AdMobNativeLoadedListener(this, config, nativeAdTemplate, shimmerView))
                .withAdListener(new AdListener() {

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();

                        // Native clicks here and in loadNativeAdInRecycler share nativeClickCount
                        // and the same preference key, so both count toward one limit.
                        nativeClickCount++;
                        adPrefs.editor.putInt("NnRDb", nativeClickCount);
                        adPrefs.editor.apply();

                        // Same pacing as banner clicks: the limit defaults to 1 and the cooldown
                        // to 0 minutes.
                        if (adConfigPrefs.prefs.getInt("c665aa28", 1) <= adPrefs.prefs.getInt("NnRDb", 0)) {
                            nativeClickCount = 0;
                            adPrefs.editor.putInt("NnRDb", nativeClickCount);
                            adPrefs.editor.apply();

                            // For example, a 10-minute cooldown puts the block end 600000 ms after
                            // now.
                            final long millis = adConfigPrefs.prefs.getInt("c675aa28", 0) * 60L * 1000L;
                            long blockedUntil = System.currentTimeMillis() + millis;

                            adPrefs.editor.putLong("EnBnRDb", blockedUntil);
                            adPrefs.editor.apply();

                            // Once the limit is reached, the ad is hidden behind the shimmer. The
                            // null check covers layouts that lack these views.
                            if (nativeAdTemplate != null && shimmerView != null) {
                                nativeAdTemplate.setVisibility(View.GONE);
                                shimmerView.setVisibility(View.VISIBLE);
                            }
                            if (nativeCallback != null) {
                                nativeCallback.onAdShown();
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        // A failure only notifies the callback; no retry is made here.
                        if (nativeCallback != null) {
                            nativeCallback.onAdFailed();
                        }
                    }
                })

                .withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                .build();
        adLoader.loadAd(buildAdRequest());
    }

    /**
     * Applies the same styling and click pacing as loadNativeAd to the views of a recycler row.
     * holder must be a NativeAdViewHolder, since it is cast without a check.
     */
    public final void loadNativeAdInRecycler(String id, NativeAdConfig config, RecyclerView.ViewHolder holder) {
        NativeAdViewHolder viewHolder = (NativeAdViewHolder) holder;

        // The activity serves as the context for both the resources and the loader.
        Context context = activity;

        // Set background colors and corner radius
        int backgroundColor = context.getResources().getColor(config.backgroundColor);
        viewHolder.adBackground.setBackground(createRoundedBackground(config.cornerRadius, backgroundColor));

        int borderColor = context.getResources().getColor(config.borderColor);
        viewHolder.adAttributionLayout.setBackground(createTopRoundedBackground(
                config.cornerRadius,
                config.cornerRadius,
                borderColor
        ));

        int attributionColor = context.getResources().getColor(config.attributionTextColor);
        viewHolder.attributionText.setTextColor(attributionColor);

        // Set margins
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(
                config.marginLeft,
                config.marginTop,
                config.marginRight,
                config.marginBottom
        );
        // Here the margins go on the row's item holder, whereas loadNativeAd puts them on the
        // template view.
        viewHolder.itemHolder.setLayoutParams(layoutParams);
        new AdLoader.Builder(context, id)
                .forNativeAd(new AdMobNativeHolderListener(this, config, viewHolder))
                .withAdListener(new AdListener() {

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();

                        nativeClickCount++;
                        adPrefs.editor.putInt("NnRDb", nativeClickCount);
                        adPrefs.editor.apply();

                        if (adConfigPrefs.prefs.getInt("c665aa28", 1) <= adPrefs.prefs.getInt("NnRDb", 0)) {
                            nativeClickCount = 0;
                            adPrefs.editor.putInt("NnRDb", nativeClickCount);
                            adPrefs.editor.apply();

                            final long millis = adConfigPrefs.prefs.getInt("c675aa28", 0) * 60L * 1000L;
                            long blockedUntil = System.currentTimeMillis() + millis;

                            adPrefs.editor.putLong("EnBnRDb", blockedUntil);
                            adPrefs.editor.apply();

                            // As in loadNativeAd, the blocked ad is hidden and the shimmer shown.
                            if (viewHolder.shimmerLayout != null && viewHolder.templateView != null) {
                                viewHolder.shimmerLayout.setVisibility(View.VISIBLE);
                                viewHolder.templateView.setVisibility(View.GONE);
                            }
                            if (nativeCallback != null) {
                                nativeCallback.onAdShown();
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        if (nativeCallback != null) {
                            nativeCallback.onAdFailed();
                        }
                    }
                })

                .withNativeAdOptions(new NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                .build().
                loadAd(buildAdRequest());

    }

}
