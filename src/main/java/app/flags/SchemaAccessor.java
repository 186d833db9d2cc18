/*
 * Abstract per-message hooks: get a schema for a message, finish a message and test a
 * ConfigSource.
 */
package app.flags;

import com.google.android.gms.internal.measurement.r1_2;

public abstract class SchemaAccessor {
    public abstract r1_2 schemaFor(Object message);

    public abstract void finish(Object message);

    public abstract boolean accepts(ConfigSource configSource);
}
