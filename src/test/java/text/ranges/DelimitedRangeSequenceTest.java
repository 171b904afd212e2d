/*
 * Tests DelimitedRangeSequence by splitting strings at commas into inclusive index ranges.
 */
package text.ranges;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import org.junit.Test;

public class DelimitedRangeSequenceTest {

    static List<String> split(String input, int limit) {
        // The finder returns the delimiter's start index and its length, or null when no delimiter
        // remains.
        DelimitedRangeSequence ranges = new DelimitedRangeSequence(input, 0, limit, (text, from) -> {
            int index = text.toString().indexOf(',', from);
            return index < 0 ? null : new Pair<>(index, 1);
        });
        List<String> parts = new ArrayList<>();
        for (IntRange range : (Iterable<IntRange>) ranges::iterator) {
            // The last index of an IntRange is inclusive, hence the +1. An empty range from 0 to
            // -1 gives "".
            parts.add(input.substring(range.getFirst(), range.getLast() + 1));
        }
        return parts;
    }

    @Test
    public void splitsByItsDelimiters() {
        assertEquals(List.of("a", "b", "", "c"), split("a,b,,c", 0));
        // A limit of 2 caps the output at two parts, so the last part keeps the rest of the
        // string; a limit of 0 sets no cap.
        assertEquals(List.of("a", "b,c"), split("a,b,c", 2));
        assertEquals(List.of(""), split("", 0));
    }
}
