/*
 * Groups static write methods that each take an an.b_2 first, followed by flags, counts or other
 * values. No method keeps or reads state. Callers can therefore invoke them in any order, any
 * number of times, from any thread, and nothing observable happens. Four of them carry
 * @Deprecated, but they behave exactly like the rest.
 */
package app.bundles;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h_2;

// No-op handlers: every method ignores its arguments.
public final class EventWriter {

    /**
     * The flag is never read, and the call returns at once whatever the arguments are, null
     * included.
     */
    public static void writeSuper(an.b_2 data, boolean superclass) {
    }

    public static void writeNative(an.b_2 data, boolean norm) {
    }

    public static void writeNew(an.b_2 data, am expr) {
    }

    public static void writeReturn(an.b_2 data, boolean opt_expr) {
    }

    public static void writeDo(an.b_2 data, ab expr, int leftSide) {
    }

    /**
     * Both the an value and the delegate are ignored, so passing null for either raises no
     * exception.
     */
    public static void writeElse(an.b_2 data, an regular, an.c_2 delegate) {
    }

    public static void writeCase(an.b_2 data, an.e_2 branch, an.e_2 other, int length) {
    }

    public static void writeIf(an.b_2 data, ac expr) {
    }

    public static void writeGoto(an.b_2 data, ba expr, int leftSide) {
    }

    public static void writeThrow(an.b_2 data, int length) {
    }

    public static void writeTry(an.b_2 data, an.a_2 statement) {
    }

    /**
     * Deprecated, but the call has no effect, just like the methods that are not deprecated.
     */
    @Deprecated
    public static void writeCatch(an.b_2 data) {
    }

    public static void writeFor(an.b_2 data, ak expr) {
    }

    /**
     * Despite its name, length here is an h_2 object rather than a number, and it is ignored like
     * every other argument.
     */
    public static void writeThis(an.b_2 data, ad expr, h_2 length) {
    }

    public static void writeConst(an.b_2 data, ak expr) {
    }

    public static void writeFinal(an.b_2 data, boolean norm, int length) {
    }

    @Deprecated
    public static void writeBreak(an.b_2 data, boolean norm, int length) {
    }

    @Deprecated
    public static void writePublic(an.b_2 data, int length) {
    }

    public static void writeImport(an.b_2 data, int length) {
    }

    public static void writeClass(an.b_2 data, int length) {
    }

    @Deprecated
    public static void writeWhile(an.b_2 data, boolean expr) {
    }
}
