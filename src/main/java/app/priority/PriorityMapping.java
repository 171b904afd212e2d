/*
 * Keeps a two-way mapping between Priority values and the integer codes 0, 1 and 2, built once in
 * the static initializer. toValue and fromValue look up either direction and throw when no entry
 * exists.
 */
package app.priority;

import android.util.SparseArray;

import app.event.Priority;
import app.media4.MediaItemBundler;

import java.util.HashMap;

public final class PriorityMapping {
    public static final SparseArray<Priority> valueToPriority;
    public static final HashMap<Priority, Integer> priorityToValue;


    static {
        priorityToValue = new HashMap<>();
        valueToPriority = new SparseArray<>();

        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);

        // The reverse table is filled from the forward map, so both hold the same three pairs;
        // HashMap iteration order is unspecified, but SparseArray.append still files out-of-order
        // keys correctly.
        for (Priority priority: priorityToValue.keySet()) {
            Integer value = priorityToValue.get(priority);
            valueToPriority.append(value.intValue(), priority);
        }
    }


    public static int toValue(Priority priority) {
        Integer value = priorityToValue.get(priority);
        // A null priority also lands here, since HashMap returns null for a null key with no
        // entry.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value.intValue();
    }


    public static Priority fromValue(int value) {
        Priority priority = valueToPriority.get(value);
        // For example, fromValue(3) finds no entry and throws.
        if (priority == null) {
            throw new IllegalArgumentException(MediaItemBundler.concatInt("Unknown Priority for value ", value));
        }
        return priority;
    }
}
