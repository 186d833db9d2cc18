/*
 * A no-argument function type, covariant in T, returned by createSupplierRef.
 */
package locks

interface ValueRef<out T> : () -> T
