/*
 * Declares a single-method contract that reports whether a flag is enabled.
 */
package app.flags;

public interface BooleanFlag {
    boolean isEnabled();
}
