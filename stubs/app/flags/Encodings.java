// Stand-in for protobuf-lite's Internal charset constants (renamed app.flags.Encodings).
package app.flags;

import java.nio.charset.Charset;

public final class Encodings {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
