/*
 * Declares factories for cache builders, weak caches and function-typed value holders. Each method
 * takes supplier, fallback or loader lambdas and returns one of the package's wrapper types; all
 * behaviour is left to implementers.
 */
package locks

interface LocalCacheFactory {
    fun <K, V> createCacheBuilder(): CacheBuilder<K, V>
    fun <K, V> createWeakCache(): WeakCache<K, V>
    fun <T> createLoadingValue(supplier: () -> T, fallback: (Boolean) -> T, onChange: (T) -> Unit): LazyValue<T>
    fun <K, V> createLoadingMap(loader: (K) -> V): LoadingFunction<K, V>
    fun <T> createFallbackValue(supplier: () -> T, fallback: T): LazyValue<T>
    fun <K, V> createRemovableMap(loader: (K) -> V): RemovalFunction<K, V>
    fun <T> createSupplierRef(supplier: () -> T): ValueRef<T>
    fun <T> createSyncValue(supplier: () -> T): LazyValue<T>
}
