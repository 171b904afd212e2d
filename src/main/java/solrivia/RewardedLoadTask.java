/*
 * Runs a rewarded ad load and, on success, stores the loader in the owning factory's loadedAds
 * under the request's ad unit id.
 */
package solrivia;

import adrequest.AdLoadListener;
import adrequest.ScarAdRequest;

import scarloaders.RewardedAdLoader;

public final class RewardedLoadTask implements Runnable {
    public final ScarAdFactory owner;
    public final RewardedAdLoader loader;
    public final ScarAdRequest request;

    public RewardedLoadTask(ScarAdFactory owner, RewardedAdLoader loader, ScarAdRequest request) {
        this.owner = owner;
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        AdLoadListener listener = new AdLoadListener() {
            @Override
            public final void onAdLoaded() {
                RewardedLoadTask task = RewardedLoadTask.this;
                // Only a successful load is recorded, and a later success for the same ad unit id
                // overwrites the earlier loader.
                task.owner.loadedAds.put(task.request.adUnitId, task.loader);
            }
        };
        loader.load(listener);
    }
}
