/*
 * Declares one method that hands back a ConfigSource.
 */
package app.flags;

public interface ConfigProvider {
    ConfigSource getConfig();
}
