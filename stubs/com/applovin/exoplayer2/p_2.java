// Stand-in for the AppLovin SDK (its internal ExoPlayer copy, com.applovin.exoplayer2): only the
// names and members this app calls, under the names the code uses.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class p_2 extends Exception implements g_2 {
    public static g_2 do_(Bundle bundle) {
        return new p_2();
    }
}
