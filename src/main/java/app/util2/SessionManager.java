/*
 * Static session helpers: acquireSession returns the constant h_2.a_2.b whatever its arguments,
 * while prepareSession and releaseSession do nothing.
 */
package app.util2;

import android.os.Looper;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.d.h_2;
import com.applovin.exoplayer2.v;

public final class SessionManager {

    public static h_2.a_2 acquireSession(h_2 manager, Looper loader, g_2.a_2 callback, v format) {
        return h_2.a_2.b;
    }


    public static void prepareSession(h_2 manager) {
    }


    public static void releaseSession(h_2 manager) {
    }
}
