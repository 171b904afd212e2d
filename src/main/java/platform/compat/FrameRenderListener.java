/*
 * Adapts the platform frame-rendered callback by forwarding each rendered frame's codec,
 * presentation time and nano time, together with the two objects stored at construction, to one
 * static method.
 */
package platform.compat;

import android.media.MediaCodec;

import com.applovin.exoplayer2.f.g_2;
import com.applovin.exoplayer2.f.m_2;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final m_2 codecAdapter;
    public final g_2.c_2 callback;

    public FrameRenderListener(m_2 codecAdapter, g_2.c_2 callback) {
        this.codecAdapter = codecAdapter;
        this.callback = callback;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        m_2.do_(this.codecAdapter, this.callback, mediaCodec, presentationTimeUs, nanoTime);
    }
}
