package drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

/** A DRM session on the platform's MediaDrm; fails for a scheme the device does not support. */
public final class FrameworkDrmSession implements DrmSessionProvider {
    public final UUID uuid;
    public final MediaDrm mediaDrm;

    public FrameworkDrmSession(UUID uuid) throws UnsupportedSchemeException {
        this.uuid = uuid;
        // The exception passes to the caller unchanged, and no session object exists after it.
        this.mediaDrm = new MediaDrm(uuid);
    }
}
