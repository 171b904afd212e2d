package model;

import java.util.Map;

/** A batch of logged events: its named values. */
public final class Record {
    public final Map<String, Object> values;

    /**
     * The map is kept by reference, so later changes to it show in this record.
     */
    public Record(Map<String, Object> values) {
        this.values = values;
    }
}
