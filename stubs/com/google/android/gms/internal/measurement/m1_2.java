// Stand-in for protobuf-lite's LiteralByteString (R8-renamed m1_2 in Google measurement): a ByteString over the given bytes.
package com.google.android.gms.internal.measurement;

public class m1_2 extends n1_2 {
    public m1_2(byte[] bytes) {
        super(bytes);
    }
}
