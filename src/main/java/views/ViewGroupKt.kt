/*
 * Exposes a ViewGroup's children as a Sequence; each iteration starts a new index-based iterator.
 */
package views

import android.view.View
import android.view.ViewGroup

fun ViewGroup.children(): Sequence<View> {
    return object : Sequence<View> {
        override fun iterator(): Iterator<View> {
            return ViewGroupIterator(this@children)
        }
    }
}
