// Stand-in for the AppLovin SDK (its internal ExoPlayer copy, com.applovin.exoplayer2): only the
// names and members this app calls, under the names the code uses.
package com.applovin.exoplayer2.f;

import android.media.MediaCodec;

public class m_2 {
    public static void do_(m_2 adapter, g_2.c_2 listener, MediaCodec codec, long presentationTimeUs, long nanoTime) {
    }
}
