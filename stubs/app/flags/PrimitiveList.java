// Stand-in for protobuf-lite's PrimitiveNonBoxingCollection marker under a second renamed name (app.flags.PrimitiveList).
package app.flags;

public interface PrimitiveList {
}
