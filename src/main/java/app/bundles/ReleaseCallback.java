/*
 * Parses bundles through ba.do_ and, as a listener-set action, tells each Player.Listener that the
 * player was released.
 */
package app.bundles;

import android.os.Bundle;

import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.g_2;

import app.playback.ListenerSet;

import media.Player;

public final class ReleaseCallback implements g_2.a_2, ListenerSet.Action {
    @Override // com.applovin.exoplayer2.g_2.a_2
    public final g_2 fromBundle(Bundle bundle) {
        return ba.do_(bundle);
    }

    /**
     * Each listener passed in must be a Player.Listener, or the cast throws ClassCastException.
     */
    @Override // app.playback.ListenerSet.Action
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onReleased();
    }
}
