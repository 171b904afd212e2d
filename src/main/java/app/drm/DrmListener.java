package app.drm;

/** Listener of DRM session events. */
public interface DrmListener {
}
