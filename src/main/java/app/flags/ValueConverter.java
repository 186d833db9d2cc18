/*
 * Turns v0_2 entities and plain Java objects into Value instances. fromEntity maps each entity
 * type to a string, number, boolean or named UnsupportedValue, converting children recursively.
 * fromObject maps null, strings, numbers, booleans, maps and lists, recursing into containers, and
 * throws for any other type.
 */
package app.flags;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.v0_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ValueConverter {
    public static Value fromEntity(v0_2 entity) {
        if (entity == null) {
            return Value.UNDEFINED;
        }
        // The entity type is one-based; shift it before dispatching.
        int type = entity.B() - 1;
        // After the shift, 1 gives a string, 2 a number, 3 a boolean and 4 a named list; for
        // example, a raw type of 3 becomes 2 and yields a NumberValue, while any other result
        // throws.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
                    }
                    // Children convert recursively, so nested entities become nested Values inside
                    // the UnsupportedValue.
                    List<v0_2> children = entity.w();
                    ArrayList arrayList = new ArrayList();
                    for (v0_2 child : children) {
                        arrayList.add(fromEntity(child));
                    }
                    String name = entity.u();
                    return new UnsupportedValue(name, arrayList);
                }
                // An unset boolean becomes BooleanValue(null), not the shared FALSE constant.
                if (entity.y()) {
                    return new BooleanValue(entity.x());
                }
                return new BooleanValue(null);
            } else if (entity.z()) {
                return new NumberValue(entity.s());
            } else {
                return new NumberValue(null);
            }
        } else if (entity.A()) {
            return new StringValue(entity.v());
        } else {
            // An unset string maps to the shared EMPTY constant instead of a new StringValue.
            return Value.EMPTY;
        }
    }

    public static Value fromObject(Object obj) {
        if (obj == null) {
            return Value.NULL;
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        // Double, Long and Integer all become double-backed NumberValues; other Number types such
        // as Float fall through to the final exception.
        if (obj instanceof Double) {
            return new NumberValue(((Double) obj).doubleValue());
        }
        if (obj instanceof Long) {
            return new NumberValue(((Long) obj).doubleValue());
        }
        if (obj instanceof Integer) {
            return new NumberValue(((Integer) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new BooleanValue((Boolean) obj);
        }
        // Each value is converted before its key is checked, so an entry with a null key is
        // converted and then dropped; keys that are not Strings are stored under their toString().
        if (obj instanceof Map) {
            ObjectValue objectValue = new ObjectValue();
            Map map = (Map) obj;
            for (Object key : map.keySet()) {
                Value converted = fromObject(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    objectValue.put((String) key, converted);
                }
            }
            return objectValue;
        } else if (obj instanceof List) {
            // Items are converted recursively in list order and added to the c_2 one at a time
            // through its w method.
            c_2 array = new c_2();
            for (Object item : (List) obj) {
                Value converted = fromObject(item);
                array.w(array.q(), converted);
            }
            return array;
        } else {
            // Any other type, including arrays and sets, throws IllegalArgumentException.
            throw new IllegalArgumentException("Invalid value type");
        }
    }
}
