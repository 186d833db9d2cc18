// Stand-in for protobuf-lite's LazyStringList (renamed app.flags.ListWrapper2): its read-only view.
package app.flags;

import java.util.List;

public interface ListWrapper2 extends List {
    List asImmutable();
}
