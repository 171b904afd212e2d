// Stand-in for the AppLovin SDK (its internal ExoPlayer copy, com.applovin.exoplayer2): only the
// names and members this app calls, under the names the code uses.
package com.applovin.exoplayer2.e;

import com.applovin.exoplayer2.k.g_2;
import com.applovin.exoplayer2.l.y_2;
import java.io.IOException;

public interface x_2 {
    int a(g_2 input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException;

    void a(y_2 data, int length, int sampleDataPart);
}
