package app.util2;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.h_2;

import java.util.ArrayList;
import java.util.Objects;

import collect.ImmutableArrayList;
import collect.ParcelableListDecoder;
import app.playback.DrmProviderRegistry;
import app.format.FormatInfo;
import app.media6.AdHost;
import app.player.BundleParser;
import app.player.RendererHolder;

public final class SessionItemBundler implements h_2, BundleParser.Creator, DrmProviderRegistry.Action {

    public SessionItemBundler() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    // BundleParser.Creator implementation
    @Override
    public BundleParser fromBundle(Bundle bundle) {
        // Header and details are optional: an absent nested bundle yields null rather than an
        // exception.
        Bundle headerBundle = bundle.getBundle(RendererHolder.Item.KEY_HEADER);
        RendererHolder.Header header = headerBundle == null ? null : (RendererHolder.Header) RendererHolder.Header.CREATOR.fromBundle(headerBundle);
        Bundle detailsBundle = bundle.getBundle(RendererHolder.Item.KEY_DETAILS);
        RendererHolder.Details details = detailsBundle == null ? null : (RendererHolder.Details) RendererHolder.Details.CREATOR.fromBundle(detailsBundle);
        ArrayList<Bundle> streamKeyBundles = bundle.getParcelableArrayList(RendererHolder.Item.KEY_RATINGS);
        ImmutableArrayList streamKeys;
        // An absent stream key list becomes ImmutableArrayList.EMPTY, never null; present entries are decoded by
        // StreamKeyBundler.
        if (streamKeyBundles == null) {
            streamKeys = ImmutableArrayList.EMPTY;
        } else {
            streamKeys = ParcelableListDecoder.decode(new StreamKeyBundler(), streamKeyBundles);
        }
        ArrayList<Bundle> trackBundles = bundle.getParcelableArrayList(RendererHolder.Item.KEY_EXTRA_RATINGS);
        ImmutableArrayList tracks;
        // Tracks follow the same rule but decode each entry with
        // RendererHolder.Track.CREATOR.
        if (trackBundles == null) {
            tracks = ImmutableArrayList.EMPTY;
        } else {
            tracks = ParcelableListDecoder.decode(RendererHolder.Track.CREATOR, trackBundles);
        }
        // The URI is the only required field: a missing one throws NullPointerException, while
        // title and name may be null.
        return new RendererHolder.Item(
                Objects.requireNonNull((Uri) bundle.getParcelable(RendererHolder.Item.KEY_URI)),
                bundle.getString(RendererHolder.Item.KEY_TITLE),
                header,
                details,
                streamKeys,
                bundle.getString(RendererHolder.Item.KEY_NAME),
                tracks);
    }

    /**
     * The argument must be an AdHost, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object o) {
        ((AdHost) o).onEvent();
    }

    public SessionItemBundler(AdHost.Event event, FormatInfo format) {
    }

    /**
     * The argument must be a g_2.a_2, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((g_2.a_2) o).b();
    }
}
