package app.ads;

/**
 * Hands fetched config text to StartupManager with fromCache false, since the text was fetched
 * rather than cached.
 */
public final class ApplyConfigTask implements Runnable {
    public final StartupManager loader;
    public final String configText;

    public ApplyConfigTask(StartupManager loader, String configText) {
        this.loader = loader;
        this.configText = configText;
    }

    @Override
    public final void run() {
        // false is passed to the loader along with the config text.
        this.loader.applyConfigJson(this.configText, false);
    }
}
