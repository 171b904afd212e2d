/*
 * Static listener callbacks with empty bodies: each takes an an.d_2 listener plus event arguments
 * and ignores them all, so calling any of them changes no state and never touches the listener.
 */
package app.bundles;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h_2;
import com.applovin.exoplayer2.m.o_2;

import java.util.List;

public final class NoOpListeners {
    /**
     * Both an.e_2 arguments and the code are discarded; since nothing is dereferenced, null
     * arguments cause no exception.
     */
    public static void onCuesChanged(an.d_2 listener, an.e_2 previous, an.e_2 next, int code) {
    }

    public static void onMetadataChanged(an.d_2 listener, ac value) {
    }

    /**
     * Neither the player nor the events object is read.
     */
    public static void onLoadCompleted(an.d_2 listener, an player, an.c_2 events) {
    }

    public static void onMediaItemChanged(an.d_2 listener, ba value, int code) {
    }

    public static void onAudioAttributesChanged(an.d_2 listener, a_2 value) {
    }

    public static void onDefaultFlagChanged(an.d_2 listener, boolean flag) {
    }

    public static void onStarted(an.d_2 listener) {
    }

    public static void onPlaybackErrorChanged(an.d_2 listener, ak value) {
    }

    public static void onExtendedFlagChanged(an.d_2 listener, boolean flag) {
    }

    /**
     * The groups and selections are accepted but never inspected.
     */
    public static void onFinalRequest(an.d_2 listener, ad groups, h_2 selections) {
    }

    /**
     * Width and height are ignored, so zero or negative sizes are accepted silently.
     */
    public static void onSizeChanged(an.d_2 listener, int width, int height) {
    }

    public static void onPlaybackParamsChanged(an.d_2 listener, am value) {
    }

    /**
     * Any float, including NaN or negative values, is accepted and discarded.
     */
    public static void onVolumeChanged(an.d_2 listener, float volume) {
    }

    public static void onImportFlagChanged(an.d_2 listener, boolean flag) {
    }

    public static void onNativeChanged(an.d_2 listener, int code) {
    }

    /**
     * Both the index and the flag are ignored; an out-of-range index is not checked.
     */
    public static void onIndexChanged(an.d_2 listener, int index, boolean flag) {
    }

    public static void onPublicChanged(an.d_2 listener, ak value) {
    }

    public static void onReturnChanged(an.d_2 listener, boolean flag, int code) {
    }

    public static void onStaticChanged(an.d_2 listener, boolean flag) {
    }

    public static void onSuperChanged(an.d_2 listener, o_2 value) {
    }

    public static void onSwitchChanged(an.d_2 listener, int code) {
    }

    public static void onThisChanged(an.d_2 listener, an.a_2 value) {
    }

    /**
     * The error object is neither rethrown nor logged.
     */
    public static void onThrown(an.d_2 listener, com.applovin.exoplayer2.o_2 error) {
    }

    public static void onThrowsChanged(an.d_2 listener, int code) {
    }

    public static void onTryChanged(an.d_2 listener, ab value, int code) {
    }

    /**
     * The list is not iterated, so a null or empty list behaves the same as any other.
     */
    public static void onListChanged(an.d_2 listener, List list) {
    }
}
