/*
 * Declares three boolean queries: enabled, available and allowed.
 */
package app.flags;

public interface ConfigFlags {
    boolean isEnabled();
    boolean isAvailable();
    boolean isAllowed();
}
