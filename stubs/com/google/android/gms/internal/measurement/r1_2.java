// Stand-in for protobuf-lite's Schema (R8-renamed r1_2 in Google measurement), named by app.flags.SchemaAccessor.
package com.google.android.gms.internal.measurement;

public interface r1_2 {
}
