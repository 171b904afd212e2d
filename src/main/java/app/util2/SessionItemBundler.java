package app.util2;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.h_2;

import java.util.ArrayList;
import java.util.Objects;

import collect.ImmutableArrayList;
import collect.ParcelableListDecoder;
import app.playback.ListenerSet;
import app.format.FormatInfo;
import app.media6.AnalyticsListener;
import app.player.BundleParser;
import app.player.MediaItem;

public final class SessionItemBundler implements h_2, BundleParser.Creator, ListenerSet.Action {

    public SessionItemBundler() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    // BundleParser.Creator implementation
    @Override
    public BundleParser fromBundle(Bundle bundle) {
        // The DRM and ads configurations are optional: an absent nested bundle yields null rather
        // than an exception.
        Bundle drmBundle = bundle.getBundle(MediaItem.Item.KEY_DRM_CONFIGURATION);
        MediaItem.DrmConfiguration drmConfiguration = drmBundle == null ? null : (MediaItem.DrmConfiguration) MediaItem.DrmConfiguration.CREATOR.fromBundle(drmBundle);
        Bundle adsBundle = bundle.getBundle(MediaItem.Item.KEY_ADS_CONFIGURATION);
        MediaItem.AdsConfiguration adsConfiguration = adsBundle == null ? null : (MediaItem.AdsConfiguration) MediaItem.AdsConfiguration.CREATOR.fromBundle(adsBundle);
        ArrayList<Bundle> streamKeyBundles = bundle.getParcelableArrayList(MediaItem.Item.KEY_STREAM_KEYS);
        ImmutableArrayList streamKeys;
        // An absent stream key list becomes ImmutableArrayList.EMPTY, never null; present entries are decoded by
        // StreamKeyBundler.
        if (streamKeyBundles == null) {
            streamKeys = ImmutableArrayList.EMPTY;
        } else {
            streamKeys = ParcelableListDecoder.decode(new StreamKeyBundler(), streamKeyBundles);
        }
        ArrayList<Bundle> trackBundles = bundle.getParcelableArrayList(MediaItem.Item.KEY_TRACKS);
        ImmutableArrayList tracks;
        // Tracks follow the same rule but decode each entry with
        // MediaItem.Track.CREATOR.
        if (trackBundles == null) {
            tracks = ImmutableArrayList.EMPTY;
        } else {
            tracks = ParcelableListDecoder.decode(MediaItem.Track.CREATOR, trackBundles);
        }
        // The URI is the only required field: a missing one throws NullPointerException, while
        // mime type and cache key may be null.
        return new MediaItem.Item(
                Objects.requireNonNull((Uri) bundle.getParcelable(MediaItem.Item.KEY_URI)),
                bundle.getString(MediaItem.Item.KEY_MIME_TYPE),
                drmConfiguration,
                adsConfiguration,
                streamKeys,
                bundle.getString(MediaItem.Item.KEY_CACHE_KEY),
                tracks);
    }

    /**
     * The argument must be an AnalyticsListener, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).onEvent();
    }

    public SessionItemBundler(AnalyticsListener.Event event, FormatInfo format) {
    }

    /**
     * The argument must be a g_2.a_2, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((g_2.a_2) o).b();
    }
}
