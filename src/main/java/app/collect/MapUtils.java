/*
 * Builds insertion-ordered maps from Pair values, using each pair's first as the key and its
 * second as the value. When a later pair repeats a key, it overwrites the earlier value but the
 * key keeps its first position.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import checks.NullChecks;
import app.util.Pair;

public class MapUtils extends MapHelpers {


    /**
     * Adds the pairs into the given map, so existing entries stay unless a pair reuses their key.
     */
    public static final void putAllPairs(ArrayList pairs, LinkedHashMap map) {
        for (Pair pair : (ArrayList<Pair>) pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * No pairs return the shared empty map; otherwise the result is a LinkedHashMap sized
     * through mapCapacity.
     */
    public static final Map mapOf(Pair... pairs) {
        if (pairs.length <= 0) {
            return Collections.emptyMap();
        }
        LinkedHashMap map = new LinkedHashMap(MapHelpers.mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /**
     * Zero pairs give the shared empty map and one pair gives an immutable singletonMap. More than
     * one pair gives a LinkedHashMap filled by putAllPairs.
     */
    public static final Map mapFromPairs(ArrayList pairs) {
        int size = pairs.size();
        if (size == 0) {
            return Collections.emptyMap();
        }
        if (size != 1) {
            LinkedHashMap map = new LinkedHashMap(MapHelpers.mapCapacity(pairs.size()));
            putAllPairs(pairs, map);
            return map;
        }
        Pair pair = (Pair) pairs.get(0);
        NullChecks.checkParameter(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        NullChecks.checkExpression(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }


}
