/*
 * Scores codecs, preferring names that start with OMX.google, and serves as a g_2 bundle factory
 * by delegating to c_2.e_2.do_; newBuilder starts a StringBuilder holding the given text.
 */
package app.media4;

import android.os.Bundle;

import app.codec.CodecInfo;
import app.codec.CodecSelector;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.c_2;

public final class GoogleCodecScorer implements g_2.a_2, CodecSelector.ScoreProvider {
	@Override
	public int getScore(Object codec) {
		// Scores 1 for names starting with OMX.google, else 0; a non-CodecInfo argument throws
		// ClassCastException.
		return ((CodecInfo)codec).name.startsWith("OMX.google") ? 1 : 0;
	}

	@Override
	public g_2 fromBundle(Bundle bundle) {
		return c_2.e_2.do_(bundle);
	}
	
	public static StringBuilder newBuilder(String target){
		return new StringBuilder().append(target);
	}
}
