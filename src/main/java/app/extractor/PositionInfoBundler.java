package app.extractor;

import android.os.Bundle;

import com.applovin.exoplayer2.e.f.d_2;
import com.applovin.exoplayer2.g.e.g_2;

import app.player.BundleParser;
import app.player.MediaItem;
import app.player.Player;

/**
 * Rebuilds Player.PositionInfo from the keys of its bundle form; evaluate forwards to d_2.
 */
public final class PositionInfoBundler implements g_2.a_2, BundleParser.Creator {
    @Override
    public final BundleParser fromBundle(Bundle bundle) {
        // Absent int and long fields read as 0, and an absent item bundle reads as null.
        int windowIndex = bundle.getInt(Player.PositionInfo.KEY_WINDOW_INDEX, /* defaultValue= */ 0);
        Bundle itemBundle = bundle.getBundle(Player.PositionInfo.KEY_ITEM);
        // MediaItem.CREATOR parses the nested bundle; a missing item gives a null item rather than
        // an error.
        MediaItem item = itemBundle == null ? null : (MediaItem) MediaItem.CREATOR.fromBundle(itemBundle);
        int periodIndex = bundle.getInt(Player.PositionInfo.KEY_PERIOD_INDEX, /* defaultValue= */ 0);
        // Positions are in milliseconds; a missing one reads as the start, 0.
        long positionMs = bundle.getLong(Player.PositionInfo.KEY_POSITION_MS, /* defaultValue= */ 0L);
        long contentPositionMs = bundle.getLong(Player.PositionInfo.KEY_CONTENT_POSITION_MS, /* defaultValue= */ 0L);
        // Both ad index fields default to -1 instead of 0 when their keys are absent.
        int adGroupIndex = bundle.getInt(Player.PositionInfo.KEY_AD_GROUP_INDEX, /* defaultValue= */ -1);
        int adIndexInAdGroup = bundle.getInt(Player.PositionInfo.KEY_AD_INDEX_IN_AD_GROUP, /* defaultValue= */ -1);
        // The first and fourth constructor arguments are always null here.
        return new Player.PositionInfo(null, windowIndex, item, null, periodIndex, positionMs, contentPositionMs, adGroupIndex, adIndexInAdGroup);
    }
    /**
     * Forwards all five arguments unchanged and in order to d_2.if_.
     */
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) { return d_2.if_(majorVersion, id0, id1, id2, id3); }
}
