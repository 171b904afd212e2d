package drm;

/** The session used when no DRM scheme can be opened: it decrypts nothing. */
public final class NoOpDrmSession implements DrmSessionProvider {
}
