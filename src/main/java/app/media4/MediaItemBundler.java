/*
 * Rebuilds a MediaItem from a Bundle by reading its id and five optional nested bundles, restoring
 * each through its part's factory; it also offers a g_2 bundle conversion through i_2.do_ and two
 * string-concatenation helpers. A missing nested bundle falls back to that part's DEFAULT, except
 * playback, which stays null.
 */
package app.media4;

import android.os.Bundle;

import app.player.BundleParser;
import app.player.ItemDetails;
import app.player.MediaItem;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.i_2;

public final class MediaItemBundler implements g_2.a_2, BundleParser.Factory {
	/**
	 * Appends the decimal form of value; e.g. concatInt("id", 7) gives "id7".
	 */
	public static String concatInt(String prefix, int value) {
		return new StringBuilder(prefix).append(value).toString();
	}
	
	public static String concatLong(String prefix, long value) {
		return new StringBuilder(prefix).append(value).toString();
	}
	
	@Override
	public BundleParser restore(Bundle bundle) {
		// Bundle.getString with a default yields the empty string when the id is absent or null,
		// so id is non-null.
		String id = bundle.getString(MediaItem.KEY_ID, "");
		id.getClass();
		Bundle nested = bundle.getBundle(MediaItem.KEY_LIVE);
		MediaItem.LiveSettings live;
		if (nested == null) {
			live = MediaItem.LiveSettings.DEFAULT;
		} else {
			live = (MediaItem.LiveSettings) MediaItem.LiveSettings.FACTORY.restore(nested);
		}
		
		nested = bundle.getBundle(MediaItem.KEY_DETAILS);
		ItemDetails details;
		if (nested == null) {
			details = ItemDetails.DEFAULT;
		} else {
			details = (ItemDetails) ItemDetails.FACTORY.restore(nested);
		}
		
		nested = bundle.getBundle(MediaItem.KEY_CLIP);
		MediaItem.ClipProperties clip;
		if (nested == null) {
			clip = MediaItem.ClipProperties.DEFAULT;
		} else {
			clip = (MediaItem.ClipProperties) MediaItem.ClipConfig.FACTORY.restore(nested);
		}
		
		nested = bundle.getBundle(MediaItem.KEY_REQUEST);
		MediaItem.RequestInfo request;
		if (nested == null) {
			request = MediaItem.RequestInfo.DEFAULT;
		} else {
			request = (MediaItem.RequestInfo) MediaItem.RequestInfo.FACTORY.restore(nested);
		}
		
		nested = bundle.getBundle(MediaItem.KEY_PLAYBACK);
		MediaItem.PlaybackSettings playback;
		if (nested == null) {
			playback = null;
		} else {
			playback = (MediaItem.PlaybackSettings) MediaItem.PlaybackSettings.FACTORY.restore(nested);
		}
		
		// Arguments follow the constructor's order, not the order the parts were read above.
		return new MediaItem(id, clip, playback, live, details, request);
	}
	
	@Override
	public g_2 fromBundle(Bundle bundle) {
		return i_2.do_(bundle);
	}
}
