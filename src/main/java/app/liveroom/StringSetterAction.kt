/*
 * Callback that writes each received string into a shared Ref, so code holding that Ref later
 * reads the most recent value.
 */
package app.liveroom

import kotlin.jvm.internal.Ref

class StringSetterAction(private val target: Ref.ObjectRef<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        target.element = it
    }
}
