/*
 * Rebuilds a Tracks.Group from a bundle by parsing the nested TrackGroup and then restoring
 * per-track support codes, selection flags and the adaptive flag; as a plain bundle parser it
 * hands off to ax.if_.
 */
package app.bundles;

import android.os.Bundle;

import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.g_2;

import source.TrackGroup;

import media.BundleParser;
import media.Tracks;

public final class TrackGroupStateBundler implements g_2.a_2, BundleParser.Creator {

    @Override // media.BundleParser.Creator
    public final BundleParser createFromBundle(Bundle bundle) {
        bundling.BundleCreator creator = TrackGroup.CREATOR;
        Bundle groupBundle = bundle.getBundle(Tracks.Group.FIELD_GROUP);
        // getClass on a missing nested bundle throws NullPointerException here, before the creator
        // is called.
        groupBundle.getClass();
        TrackGroup group = (TrackGroup) creator.createFromBundle(groupBundle);
        int[] storedSupport = bundle.getIntArray(Tracks.Group.FIELD_SUPPORT);
        // The second argument is a zero-filled array with one slot per track; for a three-track
        // group that is {0, 0, 0}.
        int[] support = com.ironsource.mediationsdk.helpers.Checks.firstNonNull(storedSupport, new int[group.length]);
        boolean[] storedSelected = bundle.getBooleanArray(Tracks.Group.FIELD_SELECTED);
        // As for support, the alternative is an all-false array sized to the group's track count.
        boolean[] selected = com.ironsource.mediationsdk.helpers.Checks.firstNonNull(storedSelected, new boolean[group.length]);
        // Without a stored value the group is treated as non-adaptive.
        boolean adaptive = bundle.getBoolean(Tracks.Group.FIELD_ADAPTIVE, false);
        return new Tracks.Group(group, adaptive, support, selected);
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final g_2 fromBundle(Bundle bundle) {
        return ax.if_(bundle);
    }
}
