/*
 * Multi-role factory: as an extractor source it delegates to ExtractorFactory or e_2.do_, as a
 * bundle parser it picks one of two parsers by its type field, and as a timeline creator it
 * rebuilds a Timeline.Snapshot from stored windows, periods and window order.
 */
package app.bundles;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.e_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.p_2;

import java.util.Map;

import media.extractor.ExtractorFactory;

import collect.ImmutableArrayList;

import media.BundleParser;
import media.Timeline;

public final class MediaExtractorFactory implements g_2.a_2, l_2, BundleParser.Creator, lifecycle.Registry.Releasable {
  /**
   * Fixed at construction and read only by fromBundle: 0 selects am.do_, every other value selects
   * p_2.do_.
   */
  public final int type;

  public MediaExtractorFactory(int type) {
    this.type = type;
  }
    /**
     * Releasing has no effect; the factory holds no resources beyond its type.
     */
    @Override // lifecycle.Registry.Releasable
    public void release() {
    }

    /**
     * Passes this factory together with the uri and map on to
     * ExtractorFactory.createExtractorsFor.
     */
    @Override // com.applovin.exoplayer2.e.l_2
    public final h_2[] a(Uri uri, Map map) {
        return ExtractorFactory.createExtractorsFor(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final h_2[] createExtractors() {
        return e_2.do_();
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final g_2 fromBundle(Bundle bundle) {
        // Any type other than 0, including negative values, takes the default branch.
        switch (this.type) {
            case 0:
                return am.do_(bundle);
            default:
                return p_2.do_(bundle);
        }
    }

    @Override // media.BundleParser.Creator
    public final BundleParser createFromBundle(Bundle bundle) {
        // Windows and periods are each rebuilt from a binder-held list in the bundle under their
        // own field keys, using the matching CREATOR.
        ImmutableArrayList windows = Timeline.fromBundleList(Timeline.WindowRange.CREATOR, util.BundleUtil.getBinder(bundle, Timeline.FIELD_WINDOWS));
        ImmutableArrayList periods = Timeline.fromBundleList(Timeline.PeriodRange.CREATOR, util.BundleUtil.getBinder(bundle, Timeline.FIELD_PERIODS));
        // The stored order may be absent, in which case getIntArray returns null.
        int[] windowOrder = bundle.getIntArray(Timeline.FIELD_WINDOW_ORDER);
        if (windowOrder == null) {
            // Without a stored order the windows keep their natural order.
            windowOrder = new int[windows.size];
            // With three windows the order becomes {0, 1, 2}; with no windows it is an empty
            // array.
            for (int i = 0; i < windowOrder.length; i++) {
                windowOrder[i] = i;
            }
        }
        // The snapshot takes the window list, the period list and the order as built above.
        return new Timeline.Snapshot(windows, periods, windowOrder);
    }
}
