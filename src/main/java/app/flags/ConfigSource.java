/*
 * Extends ConfigProvider with accessors for a settings builder, two ConfigBuilder objects and a
 * version number.
 */
package app.flags;

import com.google.android.gms.internal.measurement.n1_2;

public interface ConfigSource extends ConfigProvider {
    n1_2 getSettingsBuilder();

    ConfigBuilder getPrimaryConfig();

    ConfigBuilder getSecondaryConfig();

    int getVersion();
}
