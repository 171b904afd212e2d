/*
 * Runnable that starts a banner load with no load listener, so the loaded banner is not recorded
 * here.
 */
package solrivia;

import scarloaders.BannerAdLoader;

public final class BannerLoadTask implements Runnable {
    public final BannerAdLoader loader;

    public BannerLoadTask(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.load(null);
    }
}
