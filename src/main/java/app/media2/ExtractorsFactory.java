/*
 * A single class that serves as several unrelated callbacks. It creates extractor arrays, rebuilds
 * a GroupArray or another object from a Bundle, and relays listener notifications. None of the
 * constructors store anything, so every instance behaves the same whatever constructor or
 * arguments are used.
 */
package app.media2;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.b.b_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.v;

import java.util.ArrayList;
import java.util.Map;

import app.state.BundleParser;

import media.extractor.ExtractorFactory;

import playback.SessionEvents;

import player.PlayerListener;

import app.playback.ListenerSet;
import support.EventAction;
import collect.ParcelableListDecoder;

import source.TrackGroup;
import tracks.GroupArray;

/** Implements several factory and callback interfaces with fixed behaviour. */
public final class ExtractorsFactory implements l_2, BundleParser.Creator, EventAction, ListenerSet.Action, g_2.a_2 {

    /**
     * The variant argument is ignored.
     */
    public ExtractorsFactory(int variant) {}

    /** Restores a {@link GroupArray} from its bundled groups, or an empty one if there are none. */
    @Override
    public BundleParser parseBundle(Bundle bundle) {
        // Each bundled entry is rebuilt into a TrackGroup through TrackGroup.CREATOR.
        ArrayList groups = bundle.getParcelableArrayList(GroupArray.KEY_GROUPS);
        // A missing key gives an empty GroupArray rather than null.
        return groups == null ? new GroupArray()
                : new GroupArray((TrackGroup[]) ParcelableListDecoder.decode(TrackGroup.CREATOR, groups).toArray(new TrackGroup[0]));
    }

    /**
     * The listener must be a PlayerListener, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        ((PlayerListener) listener).onChanged();
    }

    public ExtractorsFactory() {}

    public ExtractorsFactory(PlayerListener.Kind kind, String name) {}

    /**
     * Passes this instance along with the URI and map to ExtractorFactory.
     */
    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactory.createExtractorsFor(this, uri, map);
    }

    /**
     * The listener must be a SessionEvents.Listener, or the cast throws.
     */
    @Override
    public void accept(Object listener) {
        ((SessionEvents.Listener) listener).onEvent();
    }

    @Override
    public h_2[] createExtractors() {
        return b_2.do_();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return v.do_(bundle);
    }

}
