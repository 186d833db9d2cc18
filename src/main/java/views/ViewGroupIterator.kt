/*
 * Walks a ViewGroup's children by index and reads childCount on every check, so removals are seen.
 */
package views

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(val mGroup: ViewGroup) : MutableIterator<View> {

    var index = 0

    override fun hasNext(): Boolean {
        return index < mGroup.childCount
    }

    override fun next(): View {
        return mGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Stepping the index back first removes the view just returned and keeps the shifted-down
        // next child from being skipped.
        mGroup.removeViewAt(--index)
    }

}
