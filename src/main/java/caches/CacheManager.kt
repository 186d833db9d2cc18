package caches

import java.util.concurrent.ConcurrentHashMap

/** Parsed gift animations shared by the gift views, by file path. */
object CacheManager {
    val cache = ConcurrentHashMap<String, Any>()
}
