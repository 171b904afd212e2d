/*
 * Supplies extractor arrays through the l_2 interface: the no-argument form returns what d_2.do_()
 * builds, and the URI form hands itself, the URI and the map to
 * ExtractorFactory.createExtractorsFor.
 */
package app.extractor;

import android.net.Uri;

import com.applovin.exoplayer2.e.f.d_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

import media.extractor.ExtractorFactory;

public final class DefaultExtractorsFactory implements l_2 {

    public DefaultExtractorsFactory() {
    }

    @Override
    public final h_2[] createExtractors() {
        return d_2.do_();
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        return ExtractorFactory.createExtractorsFor(this, uri, map);
    }
}
