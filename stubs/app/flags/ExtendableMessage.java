// Stand-in for protobuf-lite's GeneratedMessageLite.ExtendableMessage (renamed app.flags.ExtendableMessage).
package app.flags;

public abstract class ExtendableMessage extends com.google.android.gms.internal.measurement.u1_2 {
}
