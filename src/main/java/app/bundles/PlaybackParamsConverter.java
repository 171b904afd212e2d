/*
 * Converts a q_2 into an ak by returning source.b(); a null source throws NullPointerException.
 */
package app.bundles;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.q_2;

public final class PlaybackParamsConverter {
    public static ak convert(q_2 source) {
        return source.b();
    }
}
