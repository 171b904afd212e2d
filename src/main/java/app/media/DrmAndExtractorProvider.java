/*
 * Serves several media callbacks from one object with no fields. It creates framework DRM sessions
 * with a no-op fallback, supplies a single adaptive extractor for any URI, forwards listener
 * events, and rebuilds objects from bundles. Both constructors produce equivalent instances.
 */
package app.media;

import drm.DrmException;
import drm.DrmSessionProvider;
import drm.FrameworkDrmSession;
import drm.NoOpDrmSession;

import extractor.MediaExtractor;
import extractor.MediaSourceFactoryHook;

import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.os.Bundle;

import app.media6.AnalyticsListener;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.a.a_2;

import extractors.AdaptiveExtractor;

import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import upstream.DataSourceFactory;
import upstream.LoadErrorHandler;

import app.playback.ListenerSet;
import common.DrmUtil;

public final class DrmAndExtractorProvider
        implements DrmSessionProvider.Provider, ListenerSet.Action,
                   g_2.a_2, MediaSourceFactoryHook {
    public DrmAndExtractorProvider() {}

    /**
     * The event time, error handler and data source factory are accepted but not stored, so this
     * constructor matches the no-argument one.
     */
    public DrmAndExtractorProvider(AnalyticsListener.EventTime eventTime, LoadErrorHandler errorHandler,
            DataSourceFactory dataSourceFactory) {
    }

    /**
     * Appends value and then suffix, changing the builder in place, and returns the whole builder
     * text; for example a builder holding "id=" with 42 and "ms" gives "id=42ms".
     */
    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public DrmSessionProvider acquireExoMediaDrm(UUID uuid) {
        // Any failure while creating the FrameworkDrmSession, including UnsupportedSchemeException
        // for an unsupported uuid, is wrapped in a DrmException that is caught at once, so control
        // falls through to the no-op session.
        try {
            return new FrameworkDrmSession(uuid);
        } catch (UnsupportedSchemeException e) {
            try {
                throw new DrmException(e);
            } catch (DrmException ignored) {
            }
        } catch (Exception e) {
            try {
                throw new DrmException(e);
            } catch (DrmException ignored) {
            }
        }

        // The framework DRM could not be created, so a no-op one is used instead.
        Objects.toString(uuid);
        DrmUtil.log();
        return new NoOpDrmSession();
    }

    /**
     * Each call returns a new array holding one new AdaptiveExtractor.
     */
    public MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new AdaptiveExtractor()};
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onEvent();
    }

    @Override
    public MediaExtractor[] createExtractors(Uri uri, Map responseHeaders) {
        return this.createExtractors();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return a_2.a_3.do_(bundle);
    }
}
