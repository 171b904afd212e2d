/*
 * Checks the ordering and duplicate handling of the CollectionUtils and MapUtils helpers. Also
 * checks RingDeque removals against an ArrayList holding the same items.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.Pair;

import org.junit.Test;

public class CollectionHelpersTest {

    @Test
    public void setsListsAndJoins() {
        Set<String> set = CollectionUtils.toSet(List.of("b", "a", "b"));
        // Duplicates are dropped and first-seen order is kept: b, then a.
        assertEquals(List.of("b", "a"), new ArrayList<>(set));
        assertTrue(CollectionUtils.toSet(List.of()).isEmpty());
        assertEquals(List.of("x"), CollectionUtils.toList(List.of("x")));
        assertEquals(List.of(1, 2, 3), CollectionUtils.sortedWith(Comparator.naturalOrder(), List.of(3, 1, 2)));
        assertEquals(Arrays.asList("a", "c"), CollectionUtils.filterNotNull(Arrays.asList("a", null, "c")));
        assertTrue(CollectionUtils.containsItem(List.of("a", "b"), "b"));
        // A null separator, brackets as prefix and suffix, and flags 1|8|16|32 give "[a, b]". The
        // next call uses the separator "; " with an empty prefix and suffix and flags 0.
        assertEquals("[a, b]", CollectionUtils.joinToString(List.of("a", "b"), null, "[", "]", null, 1 | 8 | 16 | 32));
        assertEquals("a; b", CollectionUtils.joinToString(List.of("a", "b"), "; ", "", "", null, 0));
    }

    @Test
    public void mapsKeepFirstPositionAndLastValue() {
        Map map = MapUtils.mapOf(new Pair<>("a", 1), new Pair<>("b", 2), new Pair<>("a", 3));
        // A repeated key keeps its first position and takes the last value, so a stays first and
        // maps to 3.
        assertEquals(List.of("a", "b"), new ArrayList<>(map.keySet()));
        assertEquals(3, map.get("a"));
        assertEquals(Map.of("k", "v"), MapUtils.mapFromPairs(new ArrayList<>(List.of(new Pair<>("k", "v")))));
    }

    @Test
    public void ringDequeRemovesAcrossTheWrap() {
        RingDeque<Integer> deque = new RingDeque<>();
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            deque.add(i);
            expected.add(i);
        }
        for (int i = 0; i < 3; i++) {
            assertEquals(expected.remove(0), deque.removeFirst());
        }
        deque.add(10);
        deque.add(11);
        expected.addAll(List.of(10, 11));
        for (int index : new int[] {1, 7, 5, 0}) {
            // Removals at indexes 1, 7, 5 and 0 are checked one at a time, each against an
            // ArrayList making the same removal.
            assertEquals(expected.remove(index), deque.remove(index));
            assertEquals(expected, deque);
        }
        // After twenty more adds, the whole contents must still match in order.
        for (int i = 20; i < 40; i++) {
            deque.add(i);
            expected.add(i);
        }
        assertEquals(expected, deque);
    }
}
