// Stand-in for kotlin-reflect's storage internals (renamed locks.*): the cache types LocalCacheFactory hands out and the storage DefaultBuiltIns is built on.
package locks

interface CacheBuilder<K, V>

interface WeakCache<K, V>

class BuiltInsStorage(val debugText: String)
