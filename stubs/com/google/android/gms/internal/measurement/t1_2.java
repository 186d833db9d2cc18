// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (R8-renamed t1_2 in Google measurement): a = default instance, b = the message built.
package com.google.android.gms.internal.measurement;

import app.flags.ConfigBuilder;
import app.flags.ConfigSource;

public class t1_2 implements ConfigBuilder {
    public final u1_2 a;
    public u1_2 b;

    public t1_2(u1_2 defaultInstance) {
        a = defaultInstance;
        b = defaultInstance;
    }

    public ConfigSource getConfig() {
        return a;
    }

    // c: b is shared (the default instance, or a message k() built), so a write copies it first (m).
    public boolean c = true;

    public void m() {
        b = b.copy();
    }

    public u1_2 k() {
        c = true;
        return b;
    }
}
