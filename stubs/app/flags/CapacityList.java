// Stand-in for protobuf-lite's Internal.ProtobufList under a second renamed name (app.flags.CapacityList).
package app.flags;

import java.util.List;

public interface CapacityList extends List {
    CapacityList copyWithCapacity(int capacity);

    boolean isMutable();
}
