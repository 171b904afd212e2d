/*
 * Two static callbacks that take a listener and a flag and ignore both.
 */
package app.bundles;

import com.applovin.exoplayer2.q_2;

public final class ListenerCallbacks {
    public static void onPlayWhenReadyChanged(q_2.a_2 listener, boolean flag) {
    }

    public static void onShuffleChanged(q_2.a_2 listener, boolean flag) {
    }
}
