package app.extractor;

import android.os.Bundle;

import com.applovin.exoplayer2.e.f.d_2;
import com.applovin.exoplayer2.g.e.g_2;

import app.player.BundleParser;
import app.player.RendererHolder;
import app.player.SourceInfo;

public final class TrackInfoBundler implements g_2.a_2, BundleParser.Creator {
    @Override
    public final BundleParser fromBundle(Bundle bundle) {
        // Absent int and long fields read as 0, and an absent renderer bundle reads as null.
        int index = bundle.getInt(SourceInfo.Entry.KEY_ID, /* defaultValue= */ 0);
        Bundle trackGroupBundle = bundle.getBundle(SourceInfo.Entry.KEY_RENDERER);
        RendererHolder trackGroup = trackGroupBundle == null ? null : (RendererHolder) RendererHolder.CREATOR.fromBundle(trackGroupBundle);
        int trackCount = bundle.getInt(SourceInfo.Entry.KEY_TYPE, /* defaultValue= */ 0);
        long timeUs = bundle.getLong(SourceInfo.Entry.KEY_START, /* defaultValue= */ 0L);
        long durationUs = bundle.getLong(SourceInfo.Entry.KEY_END, /* defaultValue= */ 0L);
        // Both index fields default to -1 instead of 0 when their keys are absent.
        int sampleRate = bundle.getInt(SourceInfo.Entry.KEY_START_INDEX, /* defaultValue= */ -1);
        int language = bundle.getInt(SourceInfo.Entry.KEY_END_INDEX, /* defaultValue= */ -1);
        // The first and fourth constructor arguments are always null here.
        return new SourceInfo.Entry(null, index, trackGroup, null, trackCount, timeUs, durationUs, sampleRate, language);
    }
    /**
     * Forwards all five arguments unchanged and in order to d_2.if_.
     */
    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) { return d_2.if_(first, second, third, fourth, fifth); }
}
