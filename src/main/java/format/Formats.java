package format;

import org.json.JSONObject;

import model.Record;

/** Encodes records for sending; DEFAULT writes them as JSON. */
public final class Formats {
    public static final Formats DEFAULT = new Formats();

    public final String encode(Record record) {
        // Each call writes record.values as a single new JSON object string.
        return new JSONObject(record.values).toString();
    }
}
