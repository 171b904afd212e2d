/*
 * Handles a change from one f_2 to another, and isRunning returns false for every argument.
 */
package app.util2;

import com.applovin.exoplayer2.d.f_2;
import com.applovin.exoplayer2.d.g_2;

public final class PlayerUtil {

    public static void swapPlayer(f_2 oldPlayer, f_2 newPlayer) {
        // The same object on both sides, including both null, skips both calls below.
        if (oldPlayer == newPlayer) {
            return;
        }
        if (newPlayer != null) {
            newPlayer.a((g_2.a_2) null);
        }
        if (oldPlayer != null) {
            oldPlayer.b(null);
        }
    }


    public static boolean isRunning(f_2 player) {
        return false;
    }

}
