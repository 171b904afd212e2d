/*
 * Each helper ignores its arguments: loadData and findFormat return null, and bindOutput leaves
 * the extractor and the output untouched.
 */
package app.media.io;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.v;

public final class ExtractorHelper {

	public static byte[] loadData(a_2.a_3 extractor) {
		return null;
	}

	public static v findFormat(a_2.a_3 extractor) {
		return null;
	}

	public static void bindOutput(a_2.a_3 extractor, ac.a_2 output) {
	}
}
