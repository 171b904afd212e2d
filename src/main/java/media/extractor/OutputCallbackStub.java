/*
 * onOutputReady has an empty body, so calling it has no effect on the callback.
 */
package media.extractor;

import com.applovin.exoplayer2.e.a_2;

public final class OutputCallbackStub {
    public static void onOutputReady(a_2.f_2 callback) {
    }
}
