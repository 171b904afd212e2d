/*
 * Holds the shared Unity Ads state for one activity and loads banners. The constructor starts the
 * SDK with test mode off, and skips this when the SDK reports that it is already initialized.
 * loadBanner builds a new dynamically sized banner and, once it loads, swaps it into the adView
 * container and hides the shimmer. A failed load shows the shimmer again and starts over. The
 * interstitial show and load listeners read and write the public fields here.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.view.View;

import ads.manager.InterstitialDialog;
import app.ads.listener.AdCloseListener;
import ads.manager.AdManager.RewardFlowListener;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class UnityAdsManager {
	public BannerView bannerView;
	public RelativeLayout adContainer;
	public RelativeLayout shimmerView;
	/**
	 * When this is true, UnityInterstitialShowListener loads the same placement again after an ad
	 * completes.
	 */
	public boolean autoReload;
	public final Activity activity;
	/**
	 * The show listener calls this when an interstitial completes or fails to show.
	 */
	public AdCloseListener listener;
	public RewardFlowListener rewardFlow;
	// Set by the load listener: an interstitial is ready to show.
	public boolean loaded;
	public InterstitialDialog dialog;
	/**
	 * The show listener clears this flag on completion or failure.
	 */
	public boolean isShowingAd = false;


	public UnityAdsManager(Activity activity, String _gameId) {
		this.activity = activity;

		if (!UnityAds.isInitialized()) {
			UnityAds.initialize(activity.getApplicationContext() //
					, _gameId, //
					false, //
					new UnityInitListener());
		}
	}

	public void loadBanner(String bannerId) {
		// Both containers are looked up on every call, so the activity's layout must contain the
		// adView and shimmerBanner views.
		this.adContainer = activity.findViewById(R.id.adView);
		this.shimmerView = activity.findViewById(R.id.shimmerBanner);
		(this.bannerView = new BannerView(this.activity, bannerId
				, UnityBannerSize.getDynamicSize(this.activity.getApplicationContext()))).setListener(
				new BannerView.IListener() {
					@Override
					public void onBannerLoaded(BannerView bannerView) {
						BannerView bannerView2 = UnityAdsManager.this.bannerView;
						if (bannerView2 != null) {
							// A view can have only one parent, so the banner is detached first;
							// otherwise addView would throw.
							if (bannerView2.getParent() != null) {
								((ViewGroup) UnityAdsManager.this.bannerView.getParent())
										.removeView(UnityAdsManager.this.bannerView);
							}
							UnityAdsManager.this.shimmerView.setVisibility(View.GONE);
							UnityAdsManager.this.adContainer.setVisibility(View.VISIBLE);
							UnityAdsManager.this.adContainer.removeAllViews();
							UnityAdsManager.this.adContainer.addView(UnityAdsManager.this.bannerView);
							UnityAdsManager.this.adContainer.invalidate();
						}
					}

					@Override
					public void onBannerShown(BannerView bannerView) {
					}

					@Override
					public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
						BannerView bannerView2 = UnityAdsManager.this.bannerView;
						if (bannerView2 != null) {
							bannerView2.destroy();
						}
						// The shimmer is shown again while the new banner loads.
						UnityAdsManager.this.shimmerView.setVisibility(View.VISIBLE);
						UnityAdsManager.this.adContainer.setVisibility(View.GONE);
						// Retry with a fresh banner view.
						UnityAdsManager.this.loadBanner(bannerId);
					}

					@Override
					public void onBannerLeftApplication(BannerView bannerView) {
					}

					@Override
					public void onBannerClick(BannerView bannerView) {
					}
				});
		// Loading starts only after the listener is attached, so the banner callbacks cannot be
		// missed.
		this.bannerView.load();
	}
}
