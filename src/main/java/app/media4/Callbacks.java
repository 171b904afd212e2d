/*
 * Three static hooks taking a d_2 target, each with an empty body.
 */
package app.media4;

import com.applovin.exoplayer2.j.d_2;

public final class Callbacks {
	public static void configure(d_2 target, boolean enabled) {}
	public static void release(d_2 target) {}
	public static void reset(d_2 target) {}
}
