/*
 * Rebuilds a Tracks object from a Bundle by decoding its group list. It also supplies extractor
 * arrays through ExtractorFactory, passing itself along when a URI and response headers are given,
 * and hands a second Bundle conversion to aq.do_.
 */
package app.database;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;

import java.util.ArrayList;
import java.util.Map;

import media.extractor.ExtractorFactory;

import collect.ImmutableArrayList;

import collect.ParcelableListDecoder;

import media.Tracks;
import media.BundleParser;

public final class BundleDecoder implements g_2.a_2, l_2, BundleParser.Creator {
    @Override
    public BundleParser createFromBundle(Bundle bundle) {
        final ArrayList parcelableArrayList = bundle.getParcelableArrayList(Tracks.FIELD_GROUPS);
        // A missing list becomes ImmutableArrayList.EMPTY instead of null, so Tracks always
        // receives a list.
        final ImmutableArrayList ratingList = parcelableArrayList == null ? ImmutableArrayList.EMPTY : ParcelableListDecoder.decode(Tracks.Group.CREATOR, parcelableArrayList);

        return new Tracks(ratingList);
    }

    /**
     * Example: a field hashing to 5, with seed 3 and multiplier 31, gives (5 + 3) * 31 = 248; int
     * overflow wraps silently.
     */
    public static int hashCombine(String field, int seed, int multiplier) {
        return (field.hashCode() + seed) * multiplier;
    }


    @Override
    public h_2[] a(Uri uri, Map responseHeaders) {
        return ExtractorFactory.createExtractorsFor(this, uri, responseHeaders);
    }

    @Override
    public h_2[] createExtractors() {
        return ExtractorFactory.createEmptyExtractors();
    }
	@Override
    public g_2 fromBundle(Bundle bundle) {
        return aq.do_(bundle);
    }

}
