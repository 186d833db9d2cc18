// Stand-in for protobuf-lite's PrimitiveNonBoxingCollection list as the list schemas see it (renamed app.flags.FieldSet).
package app.flags;

import java.util.List;

public interface FieldSet extends List {
}
