// Stand-in for protobuf-lite's ListFieldSchema (renamed app.flags.SchemaBase): the two operations its subclasses give.
package app.flags;

public abstract class SchemaBase {
    public abstract void makeImmutable(Object message, long offset);

    public abstract void mergeLists(Object message, Object other, long offset);
}
