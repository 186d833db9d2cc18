// Stand-in for Firebase's Deferred/Provider under the tree's placeholder names (inject.*; e = handle).
package inject

fun interface Provider<T> {
    fun get(): T
}

interface Deferred<T> {
    fun interface DeferredHandler<T> {
        fun e(provider: Provider<T>)
    }
}
