// Stand-in for protobuf-lite's FieldSet.FieldDescriptorLite (renamed app.flags.FieldDescriptor).
package app.flags;

public interface FieldDescriptor {
    boolean isRepeated();
}
