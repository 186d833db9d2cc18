// Stand-in for protobuf-lite's Internal.ProtobufList as the list schemas see it (renamed app.flags.LazyList).
package app.flags;

import java.util.List;

public interface LazyList extends List {
    boolean isMutable();

    void makeImmutable();

    LazyList mutableCopyWithCapacity(int capacity);
}
