package drm;

/** A DRM scheme could not be opened. */
public final class DrmException extends Exception {
    /**
     * This only wraps the cause; getMessage returns the cause's toString.
     */
    public DrmException(Throwable cause) {
        super(cause);
    }
}
