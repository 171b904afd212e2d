// Stand-in for the AppLovin SDK (its internal ExoPlayer copy, com.applovin.exoplayer2): only the
// names and members this app calls, under the names the code uses.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e_2;

public interface g_2 {
    class a_2 {
        public static void goto_(a_2 dispatcher, e_2 counters) {
        }
    }
}
