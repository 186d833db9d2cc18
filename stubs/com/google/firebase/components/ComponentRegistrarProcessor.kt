// Stand-in for Firebase's ComponentRegistrarProcessor and OptionalProvider (com.google.firebase.components), not rebuilt here. OptionalProvider and its NOOP_HANDLER are not public in Firebase; the app's R8 output reads them from outside.
package com.google.firebase.components

import com.google.firebase.inject.Deferred

fun interface ComponentRegistrarProcessor {
    fun processRegistrar(registrar: ComponentRegistrar): List<*>
}

object OptionalProvider {
    /** Ignores the provider it is handed. */
    @JvmField val NOOP_HANDLER = Deferred.DeferredHandler<Any> { }
}
