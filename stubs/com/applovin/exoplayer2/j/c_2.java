// Stand-in for the AppLovin SDK (its internal ExoPlayer copy, com.applovin.exoplayer2): only the
// names and members this app calls, under the names the code uses.
package com.applovin.exoplayer2.j;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class c_2 {
    public static final class c_3 implements g_2 {
        public static g_2 if_(Bundle bundle) {
            return new c_3();
        }
    }

    public static final class e_2 implements g_2 {
        public static g_2 do_(Bundle bundle) {
            return new e_2();
        }
    }
}
