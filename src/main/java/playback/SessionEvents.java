package playback;

/** Events of a DRM session. */
public final class SessionEvents {
    /**
     * onError carries the failure; onEvent carries no data about which event happened.
     */
    public interface Listener {
        void onError(Exception error);

        void onEvent();
    }
}
