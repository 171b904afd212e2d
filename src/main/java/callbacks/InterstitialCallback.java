package callbacks;

/**
 * Listener slot of the promo dialogs; they only null-check it.
 */
public interface InterstitialCallback {
}
