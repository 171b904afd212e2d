/*
 * Multi-role factory: as an extractor source it delegates to ExtractorFactory or c_2.do_, as a
 * bundle parser it chooses between building an ak and o_2.do_ by its type field, and as a rating
 * creator it rebuilds a ThumbRating from a bundle.
 */
package app.bundles;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.c_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.o_2;

import java.util.Map;

import media.extractor.ExtractorFactory;

import media.BundleParser;
import media.Rating;
import media.ThumbRating;

public final class ProgressiveExtractorFactory implements g_2.a_2, l_2, BundleParser.Creator {
    /**
     * Set once in the constructor; fromBundle reads it to choose between constructing an ak (0)
     * and o_2.do_ (any other value).
     */
    public final int type;

    public ProgressiveExtractorFactory(int type) {
        this.type = type;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final h_2[] a(Uri uri, Map map) {
        return ExtractorFactory.createExtractorsFor(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final h_2[] createExtractors() {
        return c_2.do_();
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final g_2 fromBundle(Bundle bundle) {
        switch (this.type) {
            case 0:
                return new ak(bundle);
            default:
                return o_2.do_(bundle);
        }
    }

    @Override // media.BundleParser.Creator
    public final BundleParser createFromBundle(Bundle bundle) {
        // The bundle must carry rating type 3; a missing type reads as -1 and fails the check, as
        // does any other type.
        app.playback.Checks.checkArgument(bundle.getInt(Rating.FIELD_RATING_TYPE, -1) == 3);
        // An unrated thumb gets the no-argument constructor; a rated one takes its up-or-down
        // value, defaulting to false when that key is absent.
        if (bundle.getBoolean(ThumbRating.FIELD_RATED, false)) {
            return new ThumbRating(bundle.getBoolean(ThumbRating.FIELD_IS_THUMBS_UP, false));
        }
        return new ThumbRating();
    }
}
