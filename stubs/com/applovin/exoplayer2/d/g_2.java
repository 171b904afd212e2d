// Stand-in for the AppLovin SDK (its internal ExoPlayer copy, com.applovin.exoplayer2): only the
// names and members this app calls, under the names the code uses.
package com.applovin.exoplayer2.d;

public interface g_2 {
    class a_2 {
        public void b() {
        }

        public void c() {
        }

        public static void do_(a_2 dispatcher, g_2 listener, Exception error) {
        }
    }
}
