/*
 * Describes a media item as a tree of immutable value objects and rebuilds each of them from a
 * Bundle. Every nested class keeps its own base-36 key strings and a FACTORY or CREATOR lambda
 * that reads those keys back; the top level delegates to MediaItemBundler, and PlaybackSettings
 * delegates to SessionItemBundler. Absent keys fall back to null or to the same values as the
 * class's DEFAULT, so a partly filled bundle still yields a complete object.
 */
package app.player;

import android.net.Uri;
import android.os.Bundle;

import app.media4.MediaItemBundler;
import collect.ImmutableArrayList;
import util.TimestampAdjuster;

/**
 * A media item: its id, where and how it plays (Item), its clip, live settings, metadata and
 * request info, each read back from its own bundle.
 */
public final class MediaItem implements BundleParser {
    /**
     * The keys are Integer.toString(n, 36), "0" to "5"; the nested classes reuse the same strings,
     * so each must be written to and read from its own Bundle.
     */
    public static final String KEY_ID = Integer.toString(0, 36);
    public static final String KEY_LIVE = Integer.toString(1, 36);
    public static final String KEY_DETAILS = Integer.toString(2, 36);
    public static final String KEY_CLIP = Integer.toString(3, 36);
    public static final String KEY_REQUEST = Integer.toString(4, 36);
    public static final String KEY_PLAYBACK = Integer.toString(5, 36);
    /**
     * One MediaItemBundler is created when the class initialises, and its restore method serves
     * every call of CREATOR.
     */
    public static final BundleParser.Creator CREATOR = new MediaItemBundler()::restore;

    public final String id;
    public final ClipProperties clip;
    public final PlaybackSettings playback;
    public final LiveSettings live;
    public final ItemDetails details;
    public final RequestInfo request;

    /**
     * Stores each part as given, with no defaults or null checks.
     */
    public MediaItem(String id, ClipProperties clip, PlaybackSettings playback, LiveSettings live,
            ItemDetails details, RequestInfo request) {
        this.id = id;
        this.clip = clip;
        this.playback = playback;
        this.live = live;
        this.details = details;
        this.request = request;
    }

    /** The live offsets the player aims for; unset (TimestampAdjuster.TIME_UNSET) by default. */
    public static final class LiveSettings implements BundleParser {
        public static final String KEY_TARGET_OFFSET_MS = Integer.toString(0, 36);
        public static final LiveSettings DEFAULT = new LiveSettings(TimestampAdjuster.TIME_UNSET);
        /**
         * A missing offset falls back to DEFAULT's TIME_UNSET, so restoring an empty bundle yields
         * an object equal in value to DEFAULT but a new instance.
         */
        public static final BundleParser.Factory FACTORY =
                bundle -> new LiveSettings(bundle.getLong(KEY_TARGET_OFFSET_MS, DEFAULT.targetOffsetMs));

        public final long targetOffsetMs;

        public LiveSettings(long targetOffsetMs) {
            this.targetOffsetMs = targetOffsetMs;
        }
    }

    /** The part of the item that plays: from startMs to endMs (Long.MIN_VALUE: to the end). */
    public static class ClipConfig implements BundleParser {
        public static final String KEY_START_MS = Integer.toString(0, 36);
        public static final String KEY_END_MS = Integer.toString(1, 36);
        /**
         * The factory builds the ClipProperties subclass, not a plain ClipConfig; its defaults 0
         * and Long.MIN_VALUE match ClipProperties.DEFAULT, so an empty bundle restores the
         * whole-item clip.
         */
        public static final BundleParser.Factory FACTORY = bundle -> new ClipProperties(
                bundle.getLong(KEY_START_MS, 0L), bundle.getLong(KEY_END_MS, Long.MIN_VALUE));

        public final long startMs;
        public final long endMs;

        public ClipConfig(long startMs, long endMs) {
            this.startMs = startMs;
            this.endMs = endMs;
        }
    }

    public static final class ClipProperties extends ClipConfig {
        public static final ClipProperties DEFAULT = new ClipProperties(0L, Long.MIN_VALUE);

        /**
         * ClipProperties adds nothing to ClipConfig but the shared DEFAULT; it is the type that
         * FACTORY returns and that the clip field holds.
         */
        public ClipProperties(long startMs, long endMs) {
            super(startMs, endMs);
        }
    }

    /** Where the item came from: its uri and search query. */
    public static final class RequestInfo implements BundleParser {
        public static final String KEY_URI = Integer.toString(0, 36);
        public static final String KEY_QUERY = Integer.toString(1, 36);
        /**
         * Both fields are null: the item has no request uri and no query.
         */
        public static final RequestInfo DEFAULT = new RequestInfo(null, null);
        /**
         * getParcelable and getString return null for absent keys, so an empty bundle gives values
         * equal to DEFAULT.
         */
        public static final BundleParser.Factory FACTORY =
                bundle -> new RequestInfo((Uri) bundle.getParcelable(KEY_URI), bundle.getString(KEY_QUERY));

        public final Uri uri;
        public final String query;

        public RequestInfo(Uri uri, String query) {
            this.uri = uri;
            this.query = query;
        }
    }

    /** How the item plays: read back as an Item. */
    public static final class PlaybackSettings implements BundleParser {
        /**
         * The whole bundle goes to a new SessionItemBundler; if its result is not an Item, the
         * cast throws ClassCastException.
         */
        public static final BundleParser.Factory FACTORY =
                bundle -> new PlaybackSettings((Item) new app.util2.SessionItemBundler().fromBundle(bundle));

        public final Item item;

        public PlaybackSettings(Item item) {
            this.item = item;
        }
    }

    /** Where and how the item plays: uri, mime type, DRM and ads configuration, stream keys, tracks. */
    public static final class Item implements BundleParser {
        /**
         * Key strings "0" to "6", one per field, in the same order as the constructor's
         * parameters.
         */
        public static final String KEY_URI = Integer.toString(0, 36);
        public static final String KEY_MIME_TYPE = Integer.toString(1, 36);
        public static final String KEY_DRM_CONFIGURATION = Integer.toString(2, 36);
        public static final String KEY_ADS_CONFIGURATION = Integer.toString(3, 36);
        public static final String KEY_STREAM_KEYS = Integer.toString(4, 36);
        public static final String KEY_CACHE_KEY = Integer.toString(5, 36);
        public static final String KEY_TRACKS = Integer.toString(6, 36);

        public final Uri uri;
        public final String mimeType;
        public final DrmConfiguration drmConfiguration;
        public final AdsConfiguration adsConfiguration;
        public final ImmutableArrayList streamKeys;
        public final String cacheKey;
        public final ImmutableArrayList tracks;

        public Item(Uri uri, String mimeType, DrmConfiguration drmConfiguration, AdsConfiguration adsConfiguration, ImmutableArrayList streamKeys,
                String cacheKey, ImmutableArrayList tracks) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drmConfiguration;
            this.adsConfiguration = adsConfiguration;
            this.streamKeys = streamKeys;
            this.cacheKey = cacheKey;
            this.tracks = tracks;
        }
    }

    /** The DRM scheme and licence uri of an item. */
    public static final class DrmConfiguration implements BundleParser {
        public static final String KEY_SCHEME = Integer.toString(0, 36);
        public static final String KEY_LICENSE_URI = Integer.toString(1, 36);
        /**
         * An absent scheme or licence uri gives null; the uri is cast from Parcelable to Uri, so a
         * different parcelable under that key throws ClassCastException.
         */
        public static final BundleParser.Creator CREATOR = bundle -> new DrmConfiguration(
                bundle.getString(KEY_SCHEME), (Uri) bundle.getParcelable(KEY_LICENSE_URI));

        public final String scheme;
        public final Uri licenseUri;

        public DrmConfiguration(String scheme, Uri licenseUri) {
            this.scheme = scheme;
            this.licenseUri = licenseUri;
        }
    }

    /** The ad tag of an item. */
    public static final class AdsConfiguration implements BundleParser {
        public static final String KEY_AD_TAG_URI = Integer.toString(0, 36);
        /**
         * A bundle without the ad tag key gives an AdsConfiguration whose adTagUri is null.
         */
        public static final BundleParser.Creator CREATOR =
                bundle -> new AdsConfiguration((Uri) bundle.getParcelable(KEY_AD_TAG_URI));

        public final Uri adTagUri;

        public AdsConfiguration(Uri adTagUri) {
            this.adTagUri = adTagUri;
        }
    }

    /** A side-loaded subtitle track: its uri, mime type and language. */
    public static final class Track implements BundleParser {
        public static final String KEY_URI = Integer.toString(0, 36);
        public static final String KEY_MIME_TYPE = Integer.toString(1, 36);
        public static final String KEY_LANGUAGE = Integer.toString(2, 36);
        /**
         * Reads all three fields from one bundle; each absent key gives null for its field.
         */
        public static final BundleParser.Creator CREATOR = bundle -> new Track(
                (Uri) bundle.getParcelable(KEY_URI), bundle.getString(KEY_MIME_TYPE), bundle.getString(KEY_LANGUAGE));

        public final Uri uri;
        public final String mimeType;
        public final String language;

        public Track(Uri uri, String mimeType, String language) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.language = language;
        }
    }
}
