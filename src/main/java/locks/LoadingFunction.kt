/*
 * A one-argument function type from P to R, returned by createLoadingMap.
 */
package locks

interface LoadingFunction<P, R> : (P) -> R
