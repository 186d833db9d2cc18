// Stand-in for a Google measurement flags interface (renamed app.flags.ConfigMessage) that app.flags.ConfigSupplier supplies; no flag is read from it.
package app.flags;

public interface ConfigMessage {
}
