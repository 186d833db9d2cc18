/*
 * A one-argument function type from P to R, returned by createRemovableMap.
 */
package locks

interface RemovalFunction<P, R> : (P) -> R
