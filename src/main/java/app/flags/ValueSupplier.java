/*
 * Declares a single untyped getter, so callers cast what get returns.
 */
package app.flags;

public interface ValueSupplier {
  Object get();
}
