/*
 * Combines an extractor factory, a Bundle-based creator and a record-to-bytes mapper in one object
 * that keeps no fields. Like BundleExtractorFactory, it forwards URI-aware extractor requests to
 * ExtractorFactory.createExtractorsFor with itself as the first argument.
 */
package app.bundles;

import android.net.Uri;
import android.os.Bundle;

import app.event.Mapper;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.e.g.e_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;

import format.Formats;

import model.Record;

import java.nio.charset.Charset;
import java.util.Map;

import media.extractor.ExtractorFactory;

public final class ByteExtractorFactory implements g_2.a_2, l_2, Mapper {
    @Override
    public final h_2[] a(Uri uri, Map map) {
        return ExtractorFactory.createExtractorsFor(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return e_2.do_();
    }

    @Override
    public final Object apply(Object input) {
        // Any input that is not a Record throws ClassCastException here.
        Record record = (Record) input;
        // Encodes with the shared default format, then turns the text into UTF-8 bytes; the
        // charset is looked up again on every call.
        return Formats.DEFAULT.encode(record).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return ab.c_2.do_(bundle);
    }
}
