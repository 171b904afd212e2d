/*
 * Runs an interstitial load and, when it succeeds, registers the loader in the owning factory's
 * loadedAds under the request's ad unit id.
 */
package solrivia;

import adrequest.AdLoadListener;
import adrequest.ScarAdRequest;

import scarloaders.InterstitialAdLoader;

public final class InterstitialLoadTask implements Runnable {
    public final ScarAdFactory owner;
    public final InterstitialAdLoader loader;
    public final ScarAdRequest request;

    public InterstitialLoadTask(ScarAdFactory owner, InterstitialAdLoader loader, ScarAdRequest request) {
        this.owner = owner;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        AdLoadListener listener = new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                InterstitialLoadTask task = InterstitialLoadTask.this;
                // Only onAdLoaded records anything here. A later success for the same ad unit id
                // replaces the earlier loader.
                task.owner.loadedAds.put(task.request.adUnitId, task.loader);
            }
        };
        loader.load(listener);
    }
}
