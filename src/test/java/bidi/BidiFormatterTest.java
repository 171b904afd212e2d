/*
 * Checks that the left-to-right formatter wraps right-to-left text in direction marks and returns
 * left-to-right text unchanged.
 */
package bidi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BidiFormatterTest {

    @Test
    public void wrapsRightToLeftTextInLeftToRightContext() {
        String hebrew = "\u05e9\u05dc\u05d5\u05dd";
        CharSequence wrapped = BidiFormatter.LTR_FORMATTER.wrapText(hebrew, TextDirectionHeuristics.LTR);
        // Two marks are added before the text and two after, in mirrored order.
        assertEquals("\u200e\u202b" + hebrew + "\u202c\u200e", wrapped.toString());
        assertEquals("abc", BidiFormatter.LTR_FORMATTER.wrapText("abc", TextDirectionHeuristics.LTR).toString());
    }
}
