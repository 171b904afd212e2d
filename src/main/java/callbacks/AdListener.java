package callbacks;

/**
 * Listener of BannerPromote (setOnBannerListener).
 */
public interface AdListener {
}
