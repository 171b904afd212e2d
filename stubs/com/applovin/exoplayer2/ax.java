// Stand-in for the AppLovin SDK (its internal ExoPlayer copy, com.applovin.exoplayer2): only the
// names and members this app calls, under the names the code uses.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ax implements g_2 {
    public static g_2 if_(Bundle bundle) {
        return new ax();
    }
}
