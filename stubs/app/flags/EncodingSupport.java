// Stand-in for protobuf-lite's Internal helpers (renamed app.flags.EncodingSupport): charset and long hash.
package app.flags;

import java.nio.charset.Charset;

public final class EncodingSupport {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }
}
