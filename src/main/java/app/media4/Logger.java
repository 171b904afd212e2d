package app.media4;

import android.os.Bundle;

import app.player.BundleParser;
import app.player.ItemDetails;
import app.player.RendererHolder;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.i_2;

public final class Logger implements g_2.a_2, BundleParser.Factory {
	public static String concatInt(String prefix, int value) {
		return new StringBuilder(prefix).append(value).toString();
	}
	
	public static String concatLong(String prefix, long value) {
		return new StringBuilder(prefix).append(value).toString();
	}
	
	@Override
	public BundleParser restore(Bundle bundle) {
		// An absent or null id becomes the empty string.
		String id = bundle.getString(RendererHolder.KEY_ID, "");
		id.getClass();
		Bundle nested = bundle.getBundle(RendererHolder.KEY_LIVE);
		RendererHolder.LiveSettings live;
		// Each absent nested bundle falls back to its type's DEFAULT; only playback stays null.
		if (nested == null) {
			live = RendererHolder.LiveSettings.DEFAULT;
		} else {
			live = (RendererHolder.LiveSettings) RendererHolder.LiveSettings.FACTORY.restore(nested);
		}
		
		nested = bundle.getBundle(RendererHolder.KEY_DETAILS);
		ItemDetails details;
		if (nested == null) {
			details = ItemDetails.DEFAULT;
		} else {
			details = (ItemDetails) ItemDetails.FACTORY.restore(nested);
		}
		
		nested = bundle.getBundle(RendererHolder.KEY_CLIP);
		RendererHolder.ClipProperties clip;
		if (nested == null) {
			clip = RendererHolder.ClipProperties.DEFAULT;
		} else {
			// Restored through ClipConfig's factory; the result must be a ClipProperties or the
			// cast throws.
			clip = (RendererHolder.ClipProperties) RendererHolder.ClipConfig.FACTORY.restore(nested);
		}
		
		nested = bundle.getBundle(RendererHolder.KEY_REQUEST);
		RendererHolder.RequestInfo request;
		if (nested == null) {
			request = RendererHolder.RequestInfo.DEFAULT;
		} else {
			request = (RendererHolder.RequestInfo) RendererHolder.RequestInfo.FACTORY.restore(nested);
		}
		
		nested = bundle.getBundle(RendererHolder.KEY_PLAYBACK);
		RendererHolder.PlaybackSettings playback;
		if (nested == null) {
			playback = null;
		} else {
			playback = (RendererHolder.PlaybackSettings) RendererHolder.PlaybackSettings.FACTORY.restore(nested);
		}
		
		// Argument order differs from read order: clip and playback come before live, details and
		// request.
		return new RendererHolder(id, clip, playback, live, details, request);
	}
	
	@Override
	public g_2 fromBundle(Bundle bundle) {
		// Forwards unchanged to i_2.do_.
		return i_2.do_(bundle);
	}
}
