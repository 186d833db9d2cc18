// Stand-in for protobuf-lite's AbstractProtobufList marker as the list schemas see it (renamed app.flags.ManagedList).
package app.flags;

public interface ManagedList {
}
