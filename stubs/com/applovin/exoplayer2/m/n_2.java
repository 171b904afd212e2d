// Stand-in for the AppLovin SDK (its internal ExoPlayer copy, com.applovin.exoplayer2): only the
// names and members this app calls, under the names the code uses.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;

public final class n_2 {
    public static final class a_2 {
        public static void do_(a_2 dispatcher, Exception error) {
        }

        public static void try_(a_2 dispatcher, e_2 counters) {
        }

        public static void new_(a_2 dispatcher, e_2 counters) {
        }

        public static void goto_(a_2 dispatcher, o_2 videoSize) {
        }
    }
}
