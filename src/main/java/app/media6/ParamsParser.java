/*
 * Reconstructs an AdGroup from a Bundle in createFromBundle, reading each value by its AdGroup
 * field key. On the extractor side, createExtractors returns d_2.do_(), and the URI-aware call
 * goes to ExtractorFactory with this object, the URI and the map. invoke signals onParams to an
 * AnalyticsListener.
 */
package app.media6;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.e.d_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

import app.playback.ListenerSet;
import app.source.BundleParser;
import app.source.BundleRecord;
import media.ads.ParamsHolder.AdGroup;
import media.extractor.ExtractorFactory;

import java.util.ArrayList;
import java.util.Map;

/**
 * One object that serves as an AnalyticsListener action, an extractor provider and a Bundle parser for ad
 * groups.
 */
public final class ParamsParser implements ListenerSet.Action, l_2, BundleParser.Factory {
    public ParamsParser(int mode) {
    }

    public ParamsParser(AnalyticsListener.EventTime eventTime, BundleRecord record) {
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onParams();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactory.createExtractorsFor(this, uri, map);
    }

    @Override
    public h_2[] createExtractors() {
        return d_2.do_();
    }

    @Override
    public BundleParser createFromBundle(Bundle bundle) {
        // Absent numeric and boolean keys read as 0 or false, the Bundle defaults.
        long timeUs = bundle.getLong(AdGroup.FIELD_TIME_US);
        int count = bundle.getInt(AdGroup.FIELD_COUNT);
        int resumedCount = bundle.getInt(AdGroup.FIELD_ADS_RESUMED);
        // Array values come back null when their key is absent, and each is replaced by an empty
        // array below. Example: a Bundle holding only a count of 2 yields an AdGroup with count 2
        // and empty states, URIs and durations.
        ArrayList uris = bundle.getParcelableArrayList(AdGroup.FIELD_URIS);
        int[] states = bundle.getIntArray(AdGroup.FIELD_STATES);
        long[] durationsUs = bundle.getLongArray(AdGroup.FIELD_DURATIONS_US);
        // Arguments run time, count, resumed count, states, URIs, durations, content resume
        // position, then the server-side flag. The URIs are moved out of the list into a Uri
        // array.
        return new AdGroup(timeUs, count, resumedCount, states == null ? new int[0] : states, uris == null ? new Uri[0] : (Uri[]) uris.toArray(new Uri[0]), durationsUs == null ? new long[0] : durationsUs, bundle.getLong(AdGroup.FIELD_CONTENT_RESUME_POSITION_US), bundle.getBoolean(AdGroup.FIELD_IS_SERVER_SIDE_INSERTED));
    }
}
