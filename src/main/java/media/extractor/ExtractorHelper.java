/*
 * Thin static wrappers that forward their arguments to x_2.a with a trailing 0 and return its
 * result where there is one.
 */
package media.extractor;

import com.applovin.exoplayer2.e.x_2;
import com.applovin.exoplayer2.k.g_2;
import com.applovin.exoplayer2.l.y_2;

import java.io.IOException;

public final class ExtractorHelper {
    public static int readFromInput(x_2 input, g_2 output, int offset, boolean restrict) throws IOException {
        return input.a(output, offset, restrict, 0);
    }

    public static void outputSample(x_2 output, y_2 data, int size) {
        output.a(data, size, 0);
    }
}
