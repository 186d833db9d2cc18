/*
 * Fixes three priorities to integers and builds the reverse table from the same map, so both
 * directions agree. toValue throws IllegalStateException for any priority not listed, and
 * fromValue throws IllegalArgumentException for any integer not listed.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Maps each priority to its integer value and back.
 */
public final class PriorityMapping {
    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    public static SparseArray<Priority> priorityByValue = new SparseArray<>();
    static {
        // Only these three are mapped; any other Priority makes toValue throw.
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // The values are distinct, so each integer gets exactly one priority. The HashMap order
        // need not be ascending, and SparseArray.append still inserts correctly in that case.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }


    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * For example, fromValue(2) returns HIGHEST, while fromValue(3) throws.
     */
    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
