/*
 * Adds no members of its own; implementers need satisfy LazyList only.
 */
package app.flags;

public interface ExtendedSupplier extends LazyList {}
