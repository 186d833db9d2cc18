// Stand-in for protobuf-lite's GeneratedMessageLite (R8-renamed u1_2 in Google measurement): an empty message.
package com.google.android.gms.internal.measurement;

import app.flags.ConfigBuilder;
import app.flags.ConfigSource;

public abstract class u1_2 implements ConfigSource {
    @Override public n1_2 getSettingsBuilder() {
        return new n1_2();
    }

    @Override public ConfigBuilder getPrimaryConfig() {
        return new t1_2(this);
    }

    @Override public ConfigBuilder getSecondaryConfig() {
        return new t1_2(this);
    }

    @Override public int getVersion() {
        return 0;
    }

    @Override public ConfigSource getConfig() {
        return this;
    }
}
