/*
 * Declares a single boolean query, isEnabled, with no default body.
 */
package app.flags;

public interface FlagProvider {
  boolean isEnabled();
}
