// Stand-in for Firebase's ComponentRegistrarProcessor and OptionalProvider under the tree's placeholder names (components.*; a = processRegistrar).
package components

import com.google.firebase.components.ComponentRegistrar
import inject.Deferred

fun interface ComponentsProcessor {
    fun a(registrar: ComponentRegistrar): List<*>
}

object OptionalProvider {
    /** Ignores the provider it is handed. */
    @JvmField val EMPTY_HANDLER = Deferred.DeferredHandler<Any> { }
}
