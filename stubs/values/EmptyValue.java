// Stand-in for a renamed measurement cache type (values.EmptyValue): an empty LRU-sized map.
package values;

public class EmptyValue extends java.util.LinkedHashMap<Object, Object> {
    public EmptyValue(int capacity) {
        super(capacity);
    }
}
