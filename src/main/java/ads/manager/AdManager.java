/*
 * Routes banner, interstitial, rewarded and native ad work to one of several SDK holder objects,
 * choosing the network for each slot by comparing that slot's configured network name from
 * AdConfigPrefs, ignoring case, with fixed names decoded from Base64 constants. The constructor
 * always builds the AdMob holder but builds the other holders only when a slot names their
 * network, and every later network branch dereferences the matching holder. The gate methods
 * showBanner, preloadInterstitial, showInterstitialAd and loadNativeAd check a config flag,
 * CheckConfig's consent answers and AdPacing's counters, then either call admobAds directly or
 * fall through to loadBannerAd, loadInterstitial, showInterstitial or renderNativeAd. Those
 * methods branch per network. State reaches the holders through their public fields, and the
 * nested flow listeners carry this orchestrator, and through it rewardListener, to the network
 * callbacks.
 */
package ads.manager;

import app.ads2.AdCallbacks;
import app.ads2.AdContainer;
import app.ads2.AppLovinInterstitialAction;
import app.ads2.AppLovinManager;
import app.ads2.AppLovinNativeAdListener;
import app.ads2.AppLovinNativeFrameListener;
import app.ads2.BannerAdListener;
import app.ads2.DialogDismissListener;
import app.ads2.FacebookBannerListener;
import app.ads2.FacebookNativeAdListener;
import app.ads2.FbNativeAdBinder;
import app.ads2.InterstitialDismissListener;
import app.ads2.IronSourceInterstitialAction;
import app.ads2.IronSourceManager;
import app.ads2.IronSourceInterstitialListener;
import app.ads2.IronSourceRewardedListener;
import app.ads2.RetryingAdListener;
import app.ads2.RewardCallback;
import app.ads2.RewardDismissCallback;
import app.ads2.RewardedAdListener;
import app.ads2.RewardedListener;
import app.ads2.RewardedLoadCallback;
import app.ads2.ShowUnityAdAction;
import app.ads2.UnityAdsManager;
import app.ads2.UnityInterstitialLoadListener;
import app.ads2.UnityRewardedLoadListener;
import app.ads2.UnityRewardedShowListener;
import app.ads2.UnityInterstitialShowListener;
import app.ads.listener.AdCloseListener;
import app.ads.listener.RewardListener;
import app.ads3.NativeAdConfig;
import app.ads3.NativeAdViewHolder;
import app.templates.NativeTemplate;
import prefs.AdConfigPrefs;
import prefs.AdPacing;
import prefs.CheckConfig;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.nio.charset.StandardCharsets;

/**
 * Central app ad orchestration (AdMob, Facebook, AppLovin, IronSource, Unity).
 * Handles all ad operations: banner, interstitial, rewarded and native.
 */
@SuppressWarnings({"unused", "deprecation"})
public final class AdManager {

    // Host activity whose layout must contain bannerBody_50 and nativeBody (and the other IDs the
    // banner and native branches look up), because those lookups are dereferenced without a null
    // check.
    public final Activity activity;
    // Supplies each slot's network name through getBannerAdNetwork and its siblings, and ad IDs
    // and flags through its prefs under fixed hex keys. Nothing read from it is cached in this
    // class except the two strings passed to the IronSource and Unity constructors, so each call
    // sees the current values.
    public final AdConfigPrefs remoteConfig;
    // The only holder created unconditionally, so it is never null here, unlike the four holders
    // below.
    public final app.ads2.AdMobManager admobAds;
    // Consent state queried in a fixed order by every gate: isConsentReady, then canRequestAds,
    // then canRequestPersonalizedAds, then isPurchase.
    public final CheckConfig consentGate;
    // Its prefs hold, per slot, a click counter and an epoch-millisecond time before which the
    // AdMob-first path is paused (for example BmFuJm and EnBBFuJm for banners).
    public final AdPacing adPacing;
    // Stays null unless the constructor found a slot naming this network. The Facebook branches
    // below dereference it directly, so a slot switched to this network after construction needs a
    // new AdManager.
    public AdContainer facebookAds;
    public IronSourceManager ironSourceAds;
    public UnityAdsManager unityAds;
    // Built when any slot names either the applovin or the max name, since both names route to
    // this one holder everywhere below.
    public AppLovinManager applovinAds;

    // Caller-supplied receiver for rewarded outcomes. The AdMob rewarded callback null-checks it
    // on each event, and RewardFlowListener.getCallback reads it at call time, so it can be set or
    // replaced after loadRewardedAd runs.
    public RewardListener rewardListener;


    // remoteConfig must be assigned before the holder checks, because isAnyNetwork reads every
    // slot's network name from it. The consent and pacing stores get the application context,
    // while the holders get the activity itself.
    public AdManager(Activity activity) {
        this.activity = activity;
        remoteConfig = new AdConfigPrefs(activity);
        consentGate = new CheckConfig(activity.getApplicationContext());
        adPacing = new AdPacing(activity.getApplicationContext());
        admobAds = new app.ads2.AdMobManager(activity);

        // Only build networks that one of the ad slots names.
        if (isAnyNetwork(facebookNetworkName())) facebookAds = new AdContainer(activity);
        if (isAnyNetwork(applovinNetworkName()) || isAnyNetwork(maxNetworkName())) applovinAds = new AppLovinManager(activity);
        if (isAnyNetwork(ironSourceNetworkName())) {
            // The string under 4145919d (default "0") is read once and handed to the holder, so a
            // later change to that pref does not reach an existing holder.
            ironSourceAds = new IronSourceManager(activity, remoteConfig.prefs.getString("4145919d", "0"));
        }
        if (isAnyNetwork(unityNetworkName())) {
            // As with IronSource, the Unity holder receives the string under 9526fa36 (default
            // "0") only at construction time.
            unityAds = new UnityAdsManager(activity, remoteConfig.prefs.getString("9526fa36", "0"));
        }
    }

    // Picks the banner network from the configured banner slot; the AppLovin holder also answers to a second name.
    public void loadBannerAd() {
        // With flag 4a3c6689 set, this branch never loads AdMob and hides bannerBody_50. With the
        // flag clear, it loads the AdMob banner whose ID is stored under be699a07.
        if (isBannerNetwork(admobNetworkName())) {
            if (!remoteConfig.prefs.getBoolean("4a3c6689", false)) {
                String id = remoteConfig.prefs.getString("be699a07", "0");
                admobAds.loadBannerAd(id);
            } else {
                activity.findViewById(R.id.bannerBody_50).setVisibility(View.GONE);
            }
        } else if (isBannerNetwork(facebookNetworkName())) {
            String id = remoteConfig.prefs.getString("35d401ab", "0");
            // The container and shimmer views are found in the holder's activity and stored on the
            // holder before the load starts, because the holder is the only object
            // FacebookBannerListener receives.
            Activity facebookActivity = facebookAds.activity;
            facebookAds.container = facebookActivity.findViewById(R.id.adView);
            facebookAds.shimmerView = facebookActivity.findViewById(R.id.shimmerBanner);
            // The banner view is built on the application context at the fixed 50dp height, and it
            // replaces whatever adView the holder kept from an earlier call.
            AdView view = new AdView(facebookActivity.getApplicationContext(), id, AdSize.BANNER_HEIGHT_50);
            facebookAds.adView = view;
            view.loadAd(view.buildLoadAdConfig().withAdListener(new FacebookBannerListener(facebookAds)).build());
        } else if (isBannerNetwork(applovinNetworkName()) || isBannerNetwork(maxNetworkName())) {
            String id = remoteConfig.prefs.getString("a895ae5e", "0");
            Activity applovinActivity = applovinAds.activity;
            applovinAds.bannerContainer = applovinActivity.findViewById(R.id.adView);
            applovinAds.bannerShimmer = applovinActivity.findViewById(R.id.shimmerBanner);
            // The stored ID defaults to "0", so only an explicitly empty stored value skips the
            // load. Even then, the container and shimmer fields above have already been set.
            if (!id.isEmpty()) {
                (applovinAds.bannerView = new MaxAdView(id, applovinActivity))
                        .setListener(new BannerAdListener(applovinAds));
                applovinAds.bannerView.loadAd();
            }
        } else if (isBannerNetwork(ironSourceNetworkName())) {
            // No ID is passed, so the IronSource banner uses only what its holder already has.
            ironSourceAds.loadBanner();
        } else if (isBannerNetwork(unityNetworkName())) {
            String id = remoteConfig.prefs.getString("8db9b66f", "0");
            unityAds.loadBanner(id);
        } else {
            // No known network matched, so the banner area is hidden. The network-name lookup on
            // the next line has no effect on the outcome because its result is discarded.
            activity.findViewById(R.id.bannerBody_50).setVisibility(View.GONE);
            remoteConfig.getBannerAdNetwork();
        }
    }


    // Reads the banner slot fresh on every call, so the chained checks in loadBannerAd read the
    // slot once per branch tested. A stored value that differs from a decoded name only in letter
    // case still matches.
    public boolean isBannerNetwork(String networkName) {
        return remoteConfig.getBannerAdNetwork().equalsIgnoreCase(networkName);
    }

    // With flag 4a3c6689 set, consent must be fully granted, isPurchase must be true and the slot
    // network must not be AdMob before AdMob is tried ahead of the slot network. Failed consent
    // checks fall back to loadBannerAd, while a false isPurchase or an AdMob slot hides the
    // banner. With the flag clear, the slot network loads if its name is non-empty and the banner
    // is hidden otherwise.
    public void showBanner() {
        if (remoteConfig.prefs.getBoolean("4a3c6689", false)) {
            if (consentGate.isConsentReady()) {
                if (consentGate.canRequestAds()) {
                    if (consentGate.canRequestPersonalizedAds()) {
                        if (consentGate.isPurchase()) {
                            // When the slot network is AdMob itself, the area is hidden, which
                            // matches what loadBannerAd's AdMob branch does while the flag is set.
                            if (!isBannerNetwork(admobNetworkName())) {
                                // The count defaults to 0 and the limit to 1, so a fresh install
                                // passes. For example, count 1 with limit 1 still uses AdMob,
                                // while count 2 falls back to the slot network through
                                // loadBannerAd.
                                int clickCount = adPacing.prefs.getInt("BmFuJm", 0);
                                int clickLimit = remoteConfig.prefs.getInt("806419be", 1);
                                // A pause end of 0 (the default) is always in the past, so pacing
                                // only blocks AdMob once something has stored a future timestamp
                                // under EnBBFuJm.
                                if (System.currentTimeMillis() >= adPacing.prefs.getLong("EnBBFuJm", 0L)) {
                                    if (clickLimit >= clickCount) {
                                        String adId = remoteConfig.prefs.getString("be699a07", "0");
                                        admobAds.loadBannerAd(adId);
                                        // The flow listener is attached after loadBannerAd is
                                        // called and carries this orchestrator, so admobAds'
                                        // banner events can reach back to loadBannerAd.
                                        admobAds.bannerCallback = new BannerFlowListener(this);
                                    } else {
                                        remoteConfig.getBannerAdNetwork();
                                        loadBannerAd();
                                    }
                                } else {
                                    // Remaining pause time; the formatted text is not used.
                                    long now = System.currentTimeMillis();
                                    long pauseEnd = adPacing.prefs.getLong("EnBBFuJm", 0L);
                                    if (now < pauseEnd) {
                                        long remaining = pauseEnd - now;
                                        long hours = remaining / 3600000L;
                                        long minutes = remaining % 3600000L / 60000L;
                                        long seconds = remaining % 60000L / 1000L;
                                        String.format("%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes),
                                                Long.valueOf(seconds));
                                    }
                                    remoteConfig.getBannerAdNetwork();
                                    loadBannerAd();

                                }


                            } else {
                                activity.findViewById(R.id.bannerBody_50).setVisibility(View.GONE);

                            }
                        } else {
                            // isPurchase false on an otherwise consented path hides the banner
                            // instead of falling back.
                            activity.findViewById(R.id.bannerBody_50).setVisibility(View.GONE);

                        }
                    } else {
                        // Consent that is not ready, or not allowing ads or personalization, skips
                        // AdMob and goes straight to the slot network.
                        remoteConfig.getBannerAdNetwork();
                        loadBannerAd();
                    }
                } else {
                    remoteConfig.getBannerAdNetwork();
                    loadBannerAd();
                }
            } else {
                remoteConfig.getBannerAdNetwork();
                loadBannerAd();
            }
        } else {
            // The flag is clear: there is no AdMob-first attempt, and the banner area is hidden
            // only when the slot names no network at all.
            if (!remoteConfig.getBannerAdNetwork().isEmpty()) {
                remoteConfig.getBannerAdNetwork();
                loadBannerAd();
            } else {
                activity.findViewById(R.id.bannerBody_50).setVisibility(View.GONE);
            }
        }
    }

    // Chooses the interstitial network from the interstitial slot. reloadAfterShow is
    // passed on to each network's listener so it applies after the ad loads.
    public void loadInterstitial(boolean reloadAfterShow) {
        // With flag ba039ce9 set, the AdMob branch loads nothing, because preloadInterstitial then
        // handles AdMob. It passes true as the third argument there and false here.
        if (isInterstitialNetwork(admobNetworkName())) {
            if (!remoteConfig.prefs.getBoolean("ba039ce9", false)) {
                String adId = remoteConfig.prefs.getString("9fcd0a16", "0");
                admobAds.loadInterstitialAd(adId, reloadAfterShow, false);
            }
        } else if (isInterstitialNetwork(facebookNetworkName())) {
            String adId = remoteConfig.prefs.getString("089f37b3", "0");
            // The new ad object replaces the holder's interstitialAd, so showInterstitial only
            // sees the most recent load.
            InterstitialAd ad = new InterstitialAd(facebookAds.activity.getApplicationContext(), adId);
            facebookAds.interstitialAd = ad;
            ad.loadAd(ad.buildLoadAdConfig()
                    .withAdListener(new InterstitialDismissListener(facebookAds, reloadAfterShow)).build());
        } else if (isInterstitialNetwork(applovinNetworkName()) || isInterstitialNetwork(maxNetworkName())) {
            String adId = remoteConfig.prefs.getString("6a0acd44", "0");
            // As with banners, only an explicitly empty stored ID skips creation, leaving the
            // holder's previous interstitialAd in place.
            if (!adId.isEmpty()) {
                (applovinAds.interstitialAd = new MaxInterstitialAd(adId, applovinAds.activity))
                        .setListener(new RetryingAdListener(applovinAds, reloadAfterShow));
                applovinAds.interstitialAd.loadAd();
            }
        } else if (isInterstitialNetwork(ironSourceNetworkName())) {
            // A load starts only when no interstitial is ready, and the listener is registered
            // right after the load call. If an ad is already ready, neither happens, so that
            // call's reloadAfterShow is not applied. Any SDK exception is swallowed.
            try {
                if (!IronSource.isInterstitialReady()) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(
                            new IronSourceInterstitialListener(ironSourceAds, reloadAfterShow));
                }
            } catch (Exception ignored) {
            }
        } else if (isInterstitialNetwork(unityNetworkName())) {
            String adId = remoteConfig.prefs.getString("f28b4b22", "0");
            // autoReload is a single shared field on the holder, so each call overwrites the value
            // set by the previous one before the load starts.
            unityAds.autoReload = reloadAfterShow;
            UnityAds.load(adId, new UnityInterstitialLoadListener(unityAds));
        } else {
            // Unknown network: nothing is loaded, and the network-name lookup's result is
            // discarded.
            remoteConfig.getInterstitialAdNetwork();
        }
    }

    // Each branch either calls adCloseListener.onAdClosed() at once when no ad is ready, or hands
    // the listener to a network-specific action or holder field. Callers can therefore put their
    // next step in onAdClosed. clickableView may be null.
    public void showInterstitial(View clickableView, AdCloseListener adCloseListener) {
        if (isInterstitialNetwork(admobNetworkName())) {
            // Mirrors loadInterstitial: with ba039ce9 set, this method closes immediately for an
            // AdMob slot instead of showing.
            if (!remoteConfig.prefs.getBoolean("ba039ce9", false)) {
                admobAds.showInterstitial(clickableView, adCloseListener);
            } else {
                adCloseListener.onAdClosed();
            }
        } else if (isInterstitialNetwork(facebookNetworkName())) {
            InterstitialAd interstitialAd = facebookAds.interstitialAd;
            // A missing or unloaded ad closes immediately, so the caller's continuation runs
            // without an ad.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                try {
                    // When given, the view is made unclickable here. This method never re-enables
                    // it, and the view is passed to the dialog's action.
                    if (clickableView != null) {
                        clickableView.setClickable(false);
                    }
                    (facebookAds.dialog = new InterstitialDialog(facebookAds.activity)).dismissListener =
                            new DialogDismissListener(facebookAds, clickableView, adCloseListener);
                } catch (Exception e) {
                    // The close listener goes onto the holder before show(), so it is in place
                    // before any callback from the show.
                    facebookAds.closeListener = adCloseListener;
                    facebookAds.interstitialAd.show();
                }
            } else {
                adCloseListener.onAdClosed();
            }
        } else if (isInterstitialNetwork(applovinNetworkName()) || isInterstitialNetwork(maxNetworkName())) {
            MaxInterstitialAd interstitialAd = applovinAds.interstitialAd;
            if (interstitialAd != null && interstitialAd.isReady()) {
                try {
                    if (clickableView != null) {
                        clickableView.setClickable(false);
                    }
                    (applovinAds.dialog = new InterstitialDialog(applovinAds.activity)).dismissListener =
                            new AppLovinInterstitialAction(applovinAds, clickableView, adCloseListener);
                } catch (Exception e) {
                    applovinAds.closeListener = adCloseListener;
                    applovinAds.interstitialAd.showAd();
                }
            } else {
                adCloseListener.onAdClosed();
            }
        } else if (isInterstitialNetwork(ironSourceNetworkName())) {
            // Readiness comes from the SDK's static state, not from the holder, so it reflects
            // whatever interstitial IronSource currently has loaded.
            if (IronSource.isInterstitialReady()) {
                try {
                    if (clickableView != null) {
                        clickableView.setClickable(false);
                    }
                    (ironSourceAds.dialogHolder = new InterstitialDialog(ironSourceAds.activity)).dismissListener =
                            new IronSourceInterstitialAction(ironSourceAds, clickableView, adCloseListener);
                } catch (Exception e) {
                    ironSourceAds.closeListener = adCloseListener;
                    IronSource.showInterstitial();
                }
            } else {
                adCloseListener.onAdClosed();
            }
        } else if (isInterstitialNetwork(unityNetworkName())) {
            String adId = remoteConfig.prefs.getString("f28b4b22", "0");
            // The holder's loaded flag decides here, not a query to the Unity SDK. The placement
            // ID is re-read from prefs so the same ID reaches the dialog action or the direct
            // show.
            if (unityAds.loaded) {
                Activity unityActivity = unityAds.activity;
                try {
                    if (clickableView != null) {
                        clickableView.setClickable(false);
                    }
                    (unityAds.dialog = new InterstitialDialog(unityActivity)).dismissListener =
                            new ShowUnityAdAction(unityAds, clickableView, adCloseListener, adId);
                } catch (Exception e) {
                    unityAds.listener = adCloseListener;
                    // Shown with default options. The show listener gets the same placement ID
                    // that was read above.
                    UnityAds.show(unityActivity, adId, new UnityAdsShowOptions(), new UnityInterstitialShowListener(unityAds, adId));
                }
            } else {
                adCloseListener.onAdClosed();
            }
        } else {
            // No slot network matched, so the ad closes at once.
            adCloseListener.onAdClosed();
        }
    }


    // Starts a rewarded load on the slot network and attaches a flow that reports to
    // rewardListener. On AdMob, nothing at all happens while flag cee2caf2 is set.
    public void loadRewardedAd() {
        if (isRewardedNetwork(admobNetworkName())) {
            if (!remoteConfig.prefs.getBoolean("cee2caf2", false)) {
                String id = remoteConfig.prefs.getString("78e8c161", "0");
                // The load uses the application context and the request built by
                // AdMobManager.buildAdRequest. Its result arrives through RewardedLoadCallback on
                // the holder.
                RewardedAd.load(admobAds.activity.getApplicationContext(), id, app.ads2.AdMobManager.buildAdRequest(),
                        new RewardedLoadCallback(admobAds));
                // The callback is assigned after the load call and replaces any earlier one. It
                // maps admobAds' events onto rewardListener, and each event is ignored while that
                // listener is null.
                admobAds.rewardedCallback = new AdCallbacks.RewardedAdCallback() {
                    @Override
                    public void onRewardFailed(String error) {
                        if (rewardListener != null) {
                            rewardListener.onRewardFailed();
                        }
                    }

                    @Override
                    public void onDismissed() {
                        // No action needed
                    }

                    @Override
                    public void onRewardLoaded() {
                        if (rewardListener != null) {
                            // A successful load asks the listener to show, so loading and showing
                            // are chained through the caller's RewardListener.
                            rewardListener.showRewardAd();
                        }
                    }

                    @Override
                    public void onRewardEarned() {
                        if (rewardListener != null) {
                            // Only the earned event unlocks the reward. onRewardReached and
                            // onDismissed are no-ops.
                            rewardListener.markRewardUnlocked();
                        }
                    }

                    @Override
                    public void onRewardReached() {
                        // No action needed
                    }
                };
            }
        } else if (isRewardedNetwork(facebookNetworkName())) {
            String id = remoteConfig.prefs.getString("e88b3b2a", "0");
            RewardedVideoAd ad = new RewardedVideoAd(facebookAds.activity.getApplicationContext(), id);
            facebookAds.rewardedVideoAd = ad;
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new RewardedAdListener(facebookAds)).build());
            // The flow listener replaces any earlier one; the network's listener reports through it
            // to rewardListener.
            facebookAds.rewardFlow = new RewardFlowListener(this);
        } else if (isRewardedNetwork(applovinNetworkName()) || isRewardedNetwork(maxNetworkName())) {
            String id = remoteConfig.prefs.getString("61b93397", "0");
            if (!id.isEmpty()) {
                (applovinAds.rewardedAd = MaxRewardedAd.getInstance(id, applovinAds.activity))
                        .setListener(new RewardedListener(applovinAds));
                applovinAds.rewardedAd.loadAd();
            }
            // The flow listener is attached even when the ID is empty and nothing was loaded.
            applovinAds.rewardFlow = new RewardFlowListener(this);
        } else if (isRewardedNetwork(ironSourceNetworkName())) {
            // No load call is made for IronSource. Only the rewarded listener and the flow are
            // registered, and availability is later checked in showRewardedAd.
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardedListener(ironSourceAds));
            ironSourceAds.rewardFlow = new RewardFlowListener(this);
        } else if (isRewardedNetwork(unityNetworkName())) {
            String id = remoteConfig.prefs.getString("5d2a3bd2", "0");
            // The load result reaches the holder through UnityRewardedLoadListener. rewardFlow is
            // set after the load call, replacing any earlier one.
            UnityAds.load(id, new UnityRewardedLoadListener(unityAds));
            unityAds.rewardFlow = new RewardFlowListener(this);
        } else {
            // Unknown network: no load, and the network-name lookup's result is discarded.
            remoteConfig.getRewardedAdNetwork();
        }
    }

    // An ad that is not ready is skipped silently, with no call to rewardListener, so a caller
    // waiting on onRewardFailed gets nothing in that case.
    public void showRewardedAd() {
        if (isRewardedNetwork(admobNetworkName())) {
            RewardedAd rewardedAd = admobAds.rewardedAd;
            if (rewardedAd != null) {
                RewardCallback earnedListener = new RewardCallback(admobAds);
                // The ad is shown with RewardCallback as the earned listener, and only then is the
                // full-screen callback attached to the same ad.
                rewardedAd.show(admobAds.activity, earnedListener);
                admobAds.rewardedAd.setFullScreenContentCallback(new RewardDismissCallback(admobAds));
            }
        } else if (isRewardedNetwork(facebookNetworkName())) {
            RewardedVideoAd rewardedVideoAd = facebookAds.rewardedVideoAd;
            if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
                facebookAds.rewardedVideoAd.show();
            }
        } else if (isRewardedNetwork(applovinNetworkName()) || isRewardedNetwork(maxNetworkName())) {
            MaxRewardedAd rewardedAd = applovinAds.rewardedAd;
            if (rewardedAd != null && rewardedAd.isReady()) {
                applovinAds.rewardedAd.showAd();
            }
        } else if (isRewardedNetwork(ironSourceNetworkName())) {
            if (IronSource.isRewardedVideoAvailable()) {
                IronSource.showRewardedVideo();
            }
        } else if (isRewardedNetwork(unityNetworkName())) {
            String id = remoteConfig.prefs.getString("5d2a3bd2", "0");
            // Any exception from the Unity show is swallowed, so a failed show also produces no
            // callback from this method.
            try {
                UnityAds.show(unityAds.activity, id, new UnityAdsShowOptions(), new UnityRewardedShowListener(unityAds));
            } catch (Exception ignored) {
            }
        }
    }


    // Releases only the banner of the current slot network, and every exception is swallowed. If
    // the slot changed since the banner loaded, the old network's banner is not released here.
    public void destroyAds() {
        try {
            if (isBannerNetwork(admobNetworkName())) {
                if (admobAds.bannerAdView != null) admobAds.bannerAdView.destroy();
            } else if (isBannerNetwork(facebookNetworkName())) {
                // nothing to release for this network
            } else if (isBannerNetwork(applovinNetworkName()) || isBannerNetwork(maxNetworkName())) {
                // nothing to release for this network
            } else if (isBannerNetwork(ironSourceNetworkName())) {
                // Both the container and the banner must exist. The banner is destroyed in the SDK
                // and then detached from its container.
                if (ironSourceAds.bannerContainer != null && ironSourceAds.banner != null) {
                    IronSource.destroyBanner(ironSourceAds.banner);
                    ironSourceAds.bannerContainer.removeView(ironSourceAds.banner);
                }
            } else if (isBannerNetwork(unityNetworkName())) {
                if (unityAds.bannerView != null) unityAds.bannerView.destroy();
            }
        } catch (Exception ignored) {
        }
    }


    // For an AdMob slot the existing banner view is resumed. For an IronSource slot the banner is
    // loaded again instead. Exceptions are swallowed as in destroyAds.
    public void resumeAds() {
        try {
            if (isBannerNetwork(admobNetworkName())) {
                BaseAdView bannerAdView = admobAds.bannerAdView;
                if (bannerAdView != null) bannerAdView.resume();
            } else if (isBannerNetwork(facebookNetworkName())) {
                // nothing to resume for this network
            } else if (isBannerNetwork(applovinNetworkName()) || isBannerNetwork(maxNetworkName())) {
                // nothing to resume for this network
            } else if (isBannerNetwork(ironSourceNetworkName())) {
                ironSourceAds.loadBanner();
            } else if (isBannerNetwork(unityNetworkName())) {
                // nothing to resume for this network
            }
        } catch (Exception ignored) {
        }
    }

    // Compares against the configured interstitial network, ignoring case.
    public boolean isInterstitialNetwork(final String networkName) {
        return remoteConfig.getInterstitialAdNetwork().equalsIgnoreCase(networkName);
    }

    public boolean isNativeNetwork(final String networkName) {
        return remoteConfig.getNativeAdNetwork().equalsIgnoreCase(networkName);
    }

    // Same comparison as the other slot checks, against the rewarded slot's network name.
    public boolean isRewardedNetwork(final String networkName) {
        return remoteConfig.getRewardedAdNetwork().equalsIgnoreCase(networkName);
    }

    // Same gate as showBanner, using keys iVyQn, 1844178d and EnBVyQn. Here, though, an AdMob slot
    // network or a false isPurchase loads nothing at all instead of hiding a view. With flag
    // ba039ce9 clear, the slot network loads only if its name is non-empty.
    public void preloadInterstitial(boolean reloadAfterShow) {
        if (remoteConfig.prefs.getBoolean("ba039ce9", false)) {
            if (consentGate.isConsentReady()) {
                if (consentGate.canRequestAds()) {
                    if (consentGate.canRequestPersonalizedAds()) {
                        if (consentGate.isPurchase()) {
                            if (!isInterstitialNetwork(admobNetworkName())) {
                                int clickCount = adPacing.prefs.getInt("iVyQn", 0);
                                int clickLimit = remoteConfig.prefs.getInt("1844178d", 1);
                                // The default pause end is 0, so the AdMob-first load runs unless
                                // a future time is stored under EnBVyQn. For example, count 0 with
                                // limit 1 loads AdMob, while count 3 with limit 1 goes to
                                // loadInterstitial.
                                if (System.currentTimeMillis() >= adPacing.prefs.getLong("EnBVyQn", 0L)) {
                                    if (clickLimit >= clickCount) {
                                        String adId = remoteConfig.prefs.getString("9fcd0a16", "0");
                                        // The third argument is true on this path and false in
                                        // loadInterstitial's AdMob branch, so admobAds can tell
                                        // the two apart.
                                        admobAds.loadInterstitialAd(adId, reloadAfterShow, true);
                                        // Set after the load call and carrying reloadAfterShow, so
                                        // admobAds' interstitial events can reach back to
                                        // loadInterstitial with the same flag.
                                        admobAds.interstitialCallback = new InterstitialFlowListener(this, reloadAfterShow);
                                    } else {
                                        remoteConfig.getInterstitialAdNetwork();
                                        loadInterstitial(reloadAfterShow);
                                    }
                                } else {
                                    // Remaining pause time; the formatted text is not used.
                                    long now = System.currentTimeMillis();
                                    long pauseEnd = adPacing.prefs.getLong("EnBVyQn", 0L);
                                    if (now < pauseEnd) {
                                        long remaining = pauseEnd - now;
                                        long hours = remaining / 3600000L;
                                        long minutes = remaining % 3600000L / 60000L;
                                        long seconds = remaining % 60000L / 1000L;
                                        String.format("%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes),
                                                Long.valueOf(seconds));
                                    }
                                    remoteConfig.getInterstitialAdNetwork();
                                    loadInterstitial(reloadAfterShow);
                                }
                            }
                        }
                    } else {
                        remoteConfig.getInterstitialAdNetwork();
                        loadInterstitial(reloadAfterShow);
                    }
                } else {
                    remoteConfig.getInterstitialAdNetwork();
                    loadInterstitial(reloadAfterShow);
                }
            } else {
                remoteConfig.getInterstitialAdNetwork();
                loadInterstitial(reloadAfterShow);
            }
        } else {
            // The flag is clear and the slot names no network, so nothing is preloaded.
            if (!remoteConfig.getInterstitialAdNetwork().isEmpty()) {
                remoteConfig.getInterstitialAdNetwork();
                loadInterstitial(reloadAfterShow);
            }
        }
    }

    // Performs up to four slot reads, stopping at the first match. The constructor uses it to
    // decide which holders to build.
    public boolean isAnyNetwork(final String networkName) {
        return isBannerNetwork(networkName)
                || isInterstitialNetwork(networkName)
                || isRewardedNetwork(networkName)
                || isNativeNetwork(networkName);
    }

    // Only the AdMob-first case calls admobAds.showInterstitial: flag ba039ce9 set, full consent,
    // isPurchase true, a non-AdMob slot, pause over, and count within limit. Every other path goes
    // to showInterstitial. This method does not check whether AdMob has an ad loaded, so that case
    // depends on admobAds.
    public void showInterstitialAd(View clickableView, AdCloseListener adCloseListener) {
        if (remoteConfig.prefs.getBoolean("ba039ce9", false)) {
            if (consentGate.isConsentReady()) {
                if (consentGate.canRequestAds()) {
                    if (consentGate.canRequestPersonalizedAds()) {
                        if (consentGate.isPurchase()) {
                            if (!isInterstitialNetwork(admobNetworkName())) {
                                int clickCount = adPacing.prefs.getInt("iVyQn", 0);
                                int clickLimit = remoteConfig.prefs.getInt("1844178d", 1);
                                if (System.currentTimeMillis() >= adPacing.prefs.getLong("EnBVyQn", 0L)) {
                                    if (clickLimit >= clickCount) {
                                        admobAds.showInterstitial(clickableView, adCloseListener);
                                    } else {
                                        showInterstitial(clickableView, adCloseListener);
                                    }
                                } else {
                                    showInterstitial(clickableView, adCloseListener);
                                }
                            } else {
                                showInterstitial(clickableView, adCloseListener);
                            }
                        } else {
                            showInterstitial(clickableView, adCloseListener);
                        }
                    } else {
                        showInterstitial(clickableView, adCloseListener);
                    }
                } else {
                    showInterstitial(clickableView, adCloseListener);
                }
            } else {
                showInterstitial(clickableView, adCloseListener);
            }
        } else {
            showInterstitial(clickableView, adCloseListener);
        }
    }


    // Base64.DEFAULT accepts input with line breaks. Malformed input makes Base64.decode throw
    // IllegalArgumentException. The bytes become text in the platform default charset, not UTF-8.
    public static String decodeBase64(String base64String) {
        // Decode the Base64 string to a byte array
        byte[] decodedBytes = Base64.decode(base64String.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);

        // Create a new String from the byte array with the platform default charset
        return new String(decodedBytes);
    }

    // Decodes its constant again on every call and returns a new string. Because callers compare
    // with equalsIgnoreCase, only the letters of the result matter, not their case.
    public static String ironSourceNetworkName() {
        final String encodedName = "aXJvblNvdXJjZQ==";
        return decodeBase64(encodedName);
    }

    public static String facebookNetworkName() {
        final String encodedName = "ZmFjZWJvb2s=";
        return decodeBase64(encodedName);
    }

    public static String applovinNetworkName() {
        final String encodedName = "YXBwbG92aW4=";
        return decodeBase64(encodedName);
    }

    public static String unityNetworkName() {
        final String encodedName = "dW5pdHk=";
        return decodeBase64(encodedName);
    }

    // A second name that every branch treats the same as applovinNetworkName, routing to the
    // AppLovin holder.
    public static String maxNetworkName() {
        final String encodedName = "bWF4";
        return decodeBase64(encodedName);
    }

    public static String admobNetworkName() {
        final String encodedName = "YWRtb2I=";
        return decodeBase64(encodedName);
    }


    // ==================== NATIVE AD METHODS ====================

    /**
     * Loads native ad with configuration
     */
    public void loadNativeAd(NativeAdConfig config) {
        // Looked up in this orchestrator's activity and used for both the inflated template and
        // every hide below.
        RelativeLayout nativeBody = activity.findViewById(R.id.nativeBody);
        // Inflate template based on size type
        int templateId;
        // Template index 0 picks the small layout and 1 the large one. Any other index, including
        // a type NativeTemplate does not list, falls back to the medium layout.
        switch (NativeTemplate.indexOf(config.layoutType)) {
            case 0:
                templateId = R.layout.lib_native_small;
                break;
            case 1:
                templateId = R.layout.lib_native_large;
                break;
            default:
                templateId = R.layout.lib_native_medium;
                break;
        }
        // The template is inflated on the application context with no parent and added before any
        // gating. So even the paths that later hide nativeBody still contain it, and each call
        // adds another copy.
        nativeBody.addView(View.inflate(activity.getApplicationContext(), templateId, null));
        // Same gate as the banner and interstitial paths, with flag 63b54ac5 and keys NnRDb,
        // c665aa28 and EnBnRDb. Failed consent checks render the slot network, while a false
        // isPurchase or an AdMob slot hides nativeBody.
        if (remoteConfig.prefs.getBoolean("63b54ac5", false)) {
            if (consentGate.isConsentReady()) {
                if (consentGate.canRequestAds()) {
                    if (consentGate.canRequestPersonalizedAds()) {
                        if (consentGate.isPurchase()) {
                            if (!isNativeNetwork(admobNetworkName())) {
                                int clickCount = adPacing.prefs.getInt("NnRDb", 0);
                                int clickLimit = remoteConfig.prefs.getInt("c665aa28", 1);
                                if (System.currentTimeMillis() >= adPacing.prefs.getLong("EnBnRDb", 0L)) {
                                    if (clickLimit >= clickCount) {
                                        String adId = remoteConfig.prefs.getString("3538e2c4", "0");
                                        admobAds.loadNativeAd(adId, config);
                                        // Both outcomes of the AdMob native call also run
                                        // renderNativeAd, so the slot network's native is
                                        // requested after AdMob's result whether it succeeded or
                                        // failed.
                                        admobAds.nativeCallback = new AdCallbacks.NativeAdCallback() {
                                            @Override
                                            public void onAdShown() {
                                                remoteConfig.getNativeAdNetwork();
                                                renderNativeAd(config, nativeBody);
                                            }

                                            @Override
                                            public void onAdFailed() {
                                                remoteConfig.getNativeAdNetwork();
                                                renderNativeAd(config, nativeBody);
                                            }
                                        };
                                    } else {
                                        remoteConfig.getNativeAdNetwork();
                                        renderNativeAd(config, nativeBody);
                                    }
                                } else {
                                    // The formatted remaining pause is discarded, as in the banner
                                    // and interstitial paths.
                                    adPacing.formatRemaining();
                                    remoteConfig.getNativeAdNetwork();
                                    renderNativeAd(config, nativeBody);

                                }

                            } else {
                                // The slot network is AdMob while the flag is set, so nothing
                                // loads and the body is hidden, matching renderNativeAd's AdMob
                                // branch.
                                nativeBody.setVisibility(View.GONE);

                            }
                        } else {
                            nativeBody.setVisibility(View.GONE);

                        }
                    } else {
                        remoteConfig.getNativeAdNetwork();
                        renderNativeAd(config, nativeBody);
                    }
                } else {
                    remoteConfig.getNativeAdNetwork();
                    renderNativeAd(config, nativeBody);
                }
            } else {
                remoteConfig.getNativeAdNetwork();
                renderNativeAd(config, nativeBody);
            }
        } else {
            // The flag is clear: the slot network renders if named, and the body is hidden
            // otherwise.
            if (!remoteConfig.getNativeAdNetwork().isEmpty()) {
                remoteConfig.getNativeAdNetwork();
                renderNativeAd(config, nativeBody);
            } else {
                nativeBody.setVisibility(View.GONE);
            }
        }
    }

    // Loads and styles the native ad of the slot network into the views already in the activity.
    // Only the AdMob branch and the hide branches use nativeBodyLayout. The Facebook and AppLovin
    // branches look their views up by ID in their holder's activity.
    public void renderNativeAd(NativeAdConfig config, RelativeLayout nativeBodyLayout) {
        if (isNativeNetwork(admobNetworkName())) {
            // While 63b54ac5 is set, this method never loads AdMob. The AdMob native load then
            // happens only in loadNativeAd's AdMob-first path.
            if (!remoteConfig.prefs.getBoolean("63b54ac5", false)) {
                String adId = remoteConfig.prefs.getString("3538e2c4", "0");
                admobAds.loadNativeAd(adId, config);

            } else {
                nativeBodyLayout.setVisibility(View.GONE);

            }
        } else if (isNativeNetwork(facebookNetworkName())) {
            String id = remoteConfig.prefs.getString("39d767c9", "0");
            Activity facebookActivity = facebookAds.activity;
            // These IDs must exist in the holder's activity. They are styled before the ad loads,
            // so the colours and margins apply even if the load fails.
            View nativeBody = (RelativeLayout) facebookActivity.findViewById(R.id.nativeBody);
            RelativeLayout shimmer = facebookActivity.findViewById(R.id.shimmerNative);
            View attribution = (RelativeLayout) facebookActivity.findViewById(R.id.adAttribution);
            TextView attributionText = facebookActivity.findViewById(R.id.text_attribution);
            View background = (LinearLayout) facebookActivity.findViewById(R.id.native_ad_background);
            NativeAdLayout adContainer = facebookActivity.findViewById(R.id.fan_native_ad_container);
            // The config colour fields are resource IDs resolved with the deprecated
            // Resources.getColor(int) overload, which the class-level suppression covers.
            int color = facebookActivity.getResources().getColor(config.backgroundColor);
            background.setBackground(AdContainer.createRoundedBackground(config.cornerRadius, color));
            int attributionColor = facebookActivity.getResources().getColor(config.borderColor);
            float radius = config.cornerRadius;
            // Only the attribution strip's top corners are rounded, both with the same
            // cornerRadius as the background.
            attribution.setBackground(AdContainer.createTopRoundedBackground(radius, radius, attributionColor));
            attributionText.setTextColor(facebookActivity.getResources().getColor(config.attributionTextColor));
            // Config margins are applied as layout margins on the body.
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(config.marginLeft, config.marginTop, config.marginRight, config.marginBottom);
            nativeBody.setLayoutParams(params);
            // Built on the activity context. It replaces the holder's nativeAd, which is the
            // single reference destroyNativeAd later releases.
            NativeAd ad = new NativeAd(facebookActivity, id);
            facebookAds.nativeAd = ad;
            FacebookNativeAdListener listener = new FacebookNativeAdListener(facebookAds, adContainer, shimmer, config);
            // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media as part of the load.
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener)
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
        } else if (isNativeNetwork(applovinNetworkName()) || isNativeNetwork(maxNetworkName())) {
            String id = remoteConfig.prefs.getString("68d57b73", "0");
            Activity applovinActivity = applovinAds.activity;
            View nativeBody = (RelativeLayout) applovinActivity.findViewById(R.id.nativeBody);
            RelativeLayout shimmer = applovinActivity.findViewById(R.id.shimmerNative);
            View attribution = (RelativeLayout) applovinActivity.findViewById(R.id.adAttribution);
            TextView attributionText = applovinActivity.findViewById(R.id.text_attribution);
            View background = (LinearLayout) applovinActivity.findViewById(R.id.native_ad_background);
            // The AppLovin ad goes into a FrameLayout container, unlike the NativeAdLayout used
            // for Facebook.
            FrameLayout adContainer = applovinActivity.findViewById(R.id.applovin_native_ad_container);
            int color = applovinActivity.getResources().getColor(config.backgroundColor);
            background.setBackground(AppLovinManager.createRoundedBackground(config.cornerRadius, color));
            // The config margins are used twice here: as inner padding on the background and,
            // below, as outer margins on the body. For example, marginLeft 16 puts the content 32
            // px from the body's left edge of the parent.
            background.setPadding(config.marginLeft, config.marginTop, config.marginRight, config.marginBottom);
            int attributionColor = applovinActivity.getResources().getColor(config.borderColor);
            float radius = config.cornerRadius;
            attribution.setBackground(AppLovinManager.createTopRoundedBackground(radius, radius, attributionColor));
            attributionText.setTextColor(applovinActivity.getResources().getColor(config.attributionTextColor));
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(config.marginLeft, config.marginTop, config.marginRight, config.marginBottom);
            nativeBody.setLayoutParams(params);
            // Styling is already applied, so an empty ID leaves a styled but empty body with the
            // shimmer still in place.
            if (!id.isEmpty()) {
                (applovinAds.nativeAdLoader = new MaxNativeAdLoader(id, applovinActivity))
                        .setNativeAdListener(new AppLovinNativeFrameListener(applovinAds, adContainer, shimmer, config));
                // The ad view handed to the loader is built by the holder from the same layoutType
                // that picked the template.
                applovinAds.nativeAdLoader.loadAd(applovinAds.createNativeAdView(config.layoutType));
            }
        } else if (isNativeNetwork(ironSourceNetworkName())) {
            // No native ad is loaded for IronSource or Unity, so the body is hidden.
            nativeBodyLayout.setVisibility(View.GONE);
        } else if (isNativeNetwork(unityNetworkName())) {
            nativeBodyLayout.setVisibility(View.GONE);
        } else {
            // Unknown network: the body is hidden, and the name lookup on the next line has no
            // effect on the outcome.
            nativeBodyLayout.setVisibility(View.GONE);
            remoteConfig.getNativeAdNetwork();
        }
    }


    // The RecyclerView counterpart of renderNativeAd: the same per-network styling, applied to a
    // row holder instead of activity views. There is no AdMob-first gate, so AdMob loads only when
    // it is the slot network and 63b54ac5 is clear.
    public void bindNativeAdHolder(NativeAdConfig config, RecyclerView.ViewHolder nativeAdHolder) {
        if (isNativeNetwork(admobNetworkName())) {
            if (!remoteConfig.prefs.getBoolean("63b54ac5", false)) {
                String adId = remoteConfig.prefs.getString("3538e2c4", "0");
                admobAds.loadNativeAdInRecycler(adId, config, nativeAdHolder);
            }
        } else if (isNativeNetwork(facebookNetworkName())) {
            String id = remoteConfig.prefs.getString("39d767c9", "0");
            // The Facebook and AppLovin branches cast the holder, so callers must pass a
            // NativeAdViewHolder or a ClassCastException is thrown. The AdMob branch passes the
            // holder through uncast.
            NativeAdViewHolder holder = (NativeAdViewHolder) nativeAdHolder;
            View background = holder.adBackground;
            Context context = facebookAds.activity;
            int color = context.getResources().getColor(config.backgroundColor);
            background.setBackground(AdContainer.createRoundedBackground(config.cornerRadius, color));
            View attribution = holder.adAttributionLayout;
            int attributionColor = context.getResources().getColor(config.borderColor);
            float radius = config.cornerRadius;
            attribution.setBackground(AdContainer.createTopRoundedBackground(radius, radius, attributionColor));
            holder.attributionText.setTextColor(context.getResources().getColor(config.attributionTextColor));
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(config.marginLeft, config.marginTop, config.marginRight, config.marginBottom);
            // Margins go on the row's itemHolder. Unlike renderNativeAd's AppLovin branch, no
            // padding is added, so rows get the margin only once.
            holder.itemHolder.setLayoutParams(params);
            NativeAd ad = new NativeAd(context, id);
            // A single nativeAd field on the holder is overwritten for each bound row, so only the
            // most recent row's ad is what destroyNativeAd releases.
            facebookAds.nativeAd = ad;
            FbNativeAdBinder listener = new FbNativeAdBinder(facebookAds, holder, config);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener)
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
        } else if (isNativeNetwork(applovinNetworkName()) || isNativeNetwork(maxNetworkName())) {
            String id = remoteConfig.prefs.getString("68d57b73", "0");
            NativeAdViewHolder holder = (NativeAdViewHolder) nativeAdHolder;
            View background = holder.adBackground;
            Context context = applovinAds.activity;
            int color = context.getResources().getColor(config.backgroundColor);
            background.setBackground(AppLovinManager.createRoundedBackground(config.cornerRadius, color));
            View attribution = holder.adAttributionLayout;
            int attributionColor = context.getResources().getColor(config.borderColor);
            float radius = config.cornerRadius;
            attribution.setBackground(AppLovinManager.createTopRoundedBackground(radius, radius, attributionColor));
            holder.attributionText.setTextColor(context.getResources().getColor(config.attributionTextColor));
            ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(config.marginLeft, config.marginTop, config.marginRight, config.marginBottom);
            holder.itemHolder.setLayoutParams(params);
            if (!id.isEmpty()) {
                (applovinAds.nativeAdLoader = new MaxNativeAdLoader(id, context))
                        .setNativeAdListener(new AppLovinNativeAdListener(applovinAds, holder, config));
                applovinAds.nativeAdLoader.loadAd(applovinAds.createNativeAdView(config.layoutType));
            }
        } else if (isNativeNetwork(ironSourceNetworkName())) {
            // native ads are not supported for this network
        } else if (isNativeNetwork(unityNetworkName())) {
            // native ads are not supported for this network
        } else {
            // Unknown network: nothing is bound, and the lookup's result is discarded.
            remoteConfig.getNativeAdNetwork();
        }
    }


    // Releases the native ad of the current slot network, with all exceptions swallowed. The
    // Facebook reference is cleared after destroy. The AppLovin ad is destroyed through the
    // loader, which must already exist, and the holder's nativeAd field keeps its value.
    public void destroyNativeAd() {
        try {
            if (isNativeNetwork(admobNetworkName())) {
                if (admobAds.nativeAd != null) admobAds.nativeAd.destroy();
            } else if (isNativeNetwork(facebookNetworkName())) {
                NativeAdBase nativeAd = facebookAds.nativeAd;
                if (nativeAd != null) {
                    nativeAd.destroy();
                    facebookAds.nativeAd = null;
                }
            } else if (isNativeNetwork(applovinNetworkName()) || isNativeNetwork(maxNetworkName())) {
                MaxAd nativeAd = applovinAds.nativeAd;
                if (nativeAd != null) {
                    applovinAds.nativeAdLoader.destroy(nativeAd);
                }
            }
        } catch (Exception ignored) {
        }
    }

    // ==================== FLOW LISTENERS ====================
    // Set on the network holders; their listeners cast them back to reach this orchestrator.

    // An AdMob banner that fails, or reaches its click limit, falls back to the slot network.
    public static final class BannerFlowListener implements AdCallbacks.BannerAdCallback {
        /**
         * The orchestrator reached through this listener, giving the AdMob banner code a route
         * back to loadBannerAd.
         */
        public final AdManager controller;

        public BannerFlowListener(AdManager controller) {
            this.controller = controller;
        }
    }

    // An AdMob interstitial that fails or reaches its click limit loads the slot network's.
    public static final class InterstitialFlowListener implements AdCallbacks.InterstitialCallback {
        public final AdManager adManager;
        /**
         * The flag given to preloadInterstitial, kept so a fallback load can reuse the same value.
         */
        public final boolean reloadAfterShow;

        public InterstitialFlowListener(AdManager adManager, boolean reloadAfterShow) {
            this.adManager = adManager;
            this.reloadAfterShow = reloadAfterShow;
        }
    }

    // The rewarded listeners of every network report to the orchestrator's rewardListener.
    public static final class RewardFlowListener {
        public final AdManager adManager;

        public RewardFlowListener(AdManager adManager) {
            this.adManager = adManager;
        }

        /**
         * Reads rewardListener at call time rather than copying it at construction, so a listener
         * set after loadRewardedAd still receives the outcome. It returns null if none is set.
         */
        public RewardListener getCallback() {
            return adManager.rewardListener;
        }
    }
}
