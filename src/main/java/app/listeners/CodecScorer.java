/*
 * A stateless class whose four interface methods each stand alone. It restores an OptionalFlag
 * from a Bundle, ranks codecs by name, restores a g_2 through c_2.c_3.if_, and forwards listener
 * events with flags to a_2.v. It has no fields, so one instance can fill all four roles at once.
 */
package app.listeners;

import app.codec.CodecInfo;
import app.codec.CodecSelector;
import app.state.BundleKeys;
import app.state.BundleParser;
import app.state.OptionalFlag;
import app.playback.Checks;
import app.playback.Platform;

import android.os.Build;
import android.os.Bundle;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.c_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;

public final class CodecScorer implements p_2.b_2, g_2.a_2, BundleParser.Creator, CodecSelector.ScoreProvider {
    @Override
    public final BundleParser parseBundle(Bundle bundle) {
        // Rejects a bundle whose type key is missing or not 0; a missing key reads as -1 and fails
        // the check.
        Checks.checkArgument(bundle.getInt(BundleKeys.TYPE_KEY, -1) == 0);
        // Without the has-value flag, an empty OptionalFlag is returned and any stored value is
        // ignored.
        if (bundle.getBoolean(OptionalFlag.KEY_HAS_VALUE, false)) {
            return new OptionalFlag(bundle.getBoolean(OptionalFlag.KEY_VALUE, false));
        }
        return new OptionalFlag();
    }

    @Override
    public final int getScore(Object arg) {
        CodecInfo codec = (CodecInfo) arg;
        String name = codec.name;
        // OMX.google and c2.android codecs are preferred; the raw MTK audio decoder is avoided below API level 26.
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        // Example: "OMX.MTK.AUDIO.DECODER.RAW" scores -1 only when the API level is below 26 (O)
        // and 0 from 26 up; every other name that does not match a preferred prefix scores 0.
        return Platform.apiLevel < Build.VERSION_CODES.O && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
    }

    @Override
    public final g_2 fromBundle(Bundle b) {
        return c_2.c_3.if_(b);
    }

    @Override
    public final void invoke(Object listener, m_2 flags) {
        a_2.v((b_2) listener, flags);
    }
}
