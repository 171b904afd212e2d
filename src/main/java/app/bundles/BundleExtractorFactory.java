/*
 * Serves both as an extractor factory and as a creator that rebuilds an object from a Bundle. The
 * int passed at construction picks the static decoder that fromBundle uses. A URI-aware extractor
 * request is forwarded to ExtractorFactory.createExtractorsFor along with this instance.
 */
package app.bundles;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.m.o_2;

import java.util.Map;

import media.extractor.ExtractorFactory;

public final class BundleExtractorFactory implements g_2.a_2, l_2 {

    // Selects which decoder fromBundle uses.
    public final int type;

    public BundleExtractorFactory(int type) {
        this.type = type;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        return ExtractorFactory.createExtractorsFor(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return ac.do_();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Only type 0 reaches the first decoder; every other value, negatives included, falls to
        // the default branch.
        switch (this.type) {
            case 0:
                return aj.if_(bundle);
            default:
                return o_2.do_(bundle);
        }
    }
}
