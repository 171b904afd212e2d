package app.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import checks.NullChecks;
import app.util.Pair;

public class MapUtils extends MapHelpers {


    /**
     * Pairs are inserted in list order. A repeated key takes the later value but keeps its first
     * position.
     */
    public static final void putAllPairs(ArrayList arrayList, LinkedHashMap linkedHashMap) {
        for (Pair pair : (ArrayList<Pair>) arrayList) {
            linkedHashMap.put(pair.first, pair.second);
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
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapHelpers.mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            linkedHashMap.put(pair.first, pair.second);
        }
        return linkedHashMap;
    }

    /**
     * One pair yields an immutable singletonMap; the empty and larger cases match mapOf.
     */
    public static final Map mapFromPairs(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return Collections.emptyMap();
        }
        if (size != 1) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapHelpers.mapCapacity(arrayList.size()));
            putAllPairs(arrayList, linkedHashMap);
            return linkedHashMap;
        }
        Pair pair = (Pair) arrayList.get(0);
        NullChecks.checkParameter(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        NullChecks.checkExpression(singletonMap, "singletonMap(pair.first, pair.second)");
        return singletonMap;
    }


}
