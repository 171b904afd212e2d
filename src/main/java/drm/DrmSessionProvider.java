package drm;

/** A DRM session of one scheme; a Provider opens one for a scheme UUID. */
public interface DrmSessionProvider {
    interface Provider {
        /**
         * FrameworkDrmSession can throw for an unsupported scheme, but this method declares no
         * checked exception.
         */
        DrmSessionProvider acquireExoMediaDrm(java.util.UUID uuid);
    }
}
