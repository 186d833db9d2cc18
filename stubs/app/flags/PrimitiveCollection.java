// Stand-in for protobuf-lite's PrimitiveNonBoxingCollection marker (renamed app.flags.PrimitiveCollection).
package app.flags;

public interface PrimitiveCollection {
}
