// Stand-in for the AppLovin SDK (its internal ExoPlayer copy, com.applovin.exoplayer2): only the
// names and members this app calls, under the names the code uses.
package com.applovin.exoplayer2;

public class an {
    public static final class a_2 {
    }

    public interface b_2 {
        void b();
    }

    public static final class c_2 {
    }

    public interface d_2 {
    }

    public static final class e_2 {
    }
}
