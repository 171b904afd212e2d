/*
 * Builds plain Java values from an android.util.JsonReader by recursing on the next token: parse
 * reads exactly one value, with all the values nested in it, and leaves the reader just after it.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads JSON values: objects as maps, arrays as lists, numbers as doubles. */
public final class JsonUtil {
    public interface Reader {
        Object read(JsonReader reader) throws IOException;
    }

    public static Object parse(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // A repeated name overwrites the earlier value but keeps the first key's place
                    // in the LinkedHashMap, so {"a":1,"b":2,"a":3} gives a=3.0, b=2.0.
                    map.put(reader.nextName(), parse(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parse(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER:
                // Every number becomes a double, so integers above 2^53 lose precision.
                return reader.nextDouble();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
