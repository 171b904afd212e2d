package app.ads;

public final class AdCacheTask implements Runnable {
    public final StartupManager loader;
    public final String key;

    public AdCacheTask(StartupManager loader, String key) {
        this.loader = loader;
        this.key = key;
    }

    @Override
    public final void run() {
        // false is passed to the loader along with the key.
        this.loader.applyConfigJson(this.key, false);
    }
}
