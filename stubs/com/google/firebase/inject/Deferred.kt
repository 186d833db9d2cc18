// Stand-in for Firebase's Deferred and Provider (com.google.firebase.inject), not rebuilt here.
package com.google.firebase.inject

fun interface Provider<T> {
    fun get(): T
}

interface Deferred<T> {
    fun interface DeferredHandler<T> {
        fun handle(provider: Provider<T>)
    }
}
