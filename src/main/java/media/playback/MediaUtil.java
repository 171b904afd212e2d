/*
 * Fixed answers whatever the source: getDefaultSession gives no default session (null) and
 * isEnabled always gives true.
 */
package media.playback;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.p_2;

public final class MediaUtil {

    public static ba getDefaultSession(p_2 source) {
        return null;
    }

    public static boolean isEnabled(p_2 source) {
        return true;
    }
}
