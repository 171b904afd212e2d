/*
 * Its single method declares that it may throw p_2, but its empty body ignores the renderer, speed
 * and pitch.
 */
package app.bundles;

import com.applovin.exoplayer2.ar;
import com.applovin.exoplayer2.p_2;

public final class PlaybackParamsSetter {
    public static void setPlaybackSpeedAndPitch(ar renderer, float speed, float pitch) throws p_2 {
    }
}
