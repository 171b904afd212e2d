// Stand-in for a type of ExoPlayer's RTSP module (not served), under the name the code calls: AppLovinInitListener implements it.
package com.google.android.exoplayer2.source.rtsp;

public final class zN {
    public interface fK {
    }
}
