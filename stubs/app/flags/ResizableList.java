// Stand-in for protobuf-lite's Internal.ProtobufList (renamed app.flags.ResizableList).
package app.flags;

import java.util.List;

public interface ResizableList extends List {
    ResizableList copyWithCapacity(int capacity);
}
