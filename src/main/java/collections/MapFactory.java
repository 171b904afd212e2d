package collections;

import java.util.HashMap;

public final class MapFactory {

    private MapFactory() {
    }

    /** A mutable map holding the one entry, for callers that add more. */
    public static HashMap<String, Object> singletonHashMap(String key, Object value) {
        // The key may be null, because HashMap allows a null key and a null value.
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
