/*
 * Wraps a mutable list together with the kind and range of its last change; each mutator edits the
 * list, records what changed and returns the holder for chaining.
 */
package app.live.request

import com.fenvidex.liveapp.vm.ChangeRange
import com.fenvidex.liveapp.vm.ListDataChange

class ListDataHolder<T>(
    var list: ArrayList<T> = arrayListOf(),
    var changeAction: ListDataChange = ListDataChange.Insert,
    var changeRange: ChangeRange = ChangeRange()
) {
    val items: ArrayList<T> get() = list

    fun replaceData(newData: List<T>): ListDataHolder<T> {
        list.clear()
        list.addAll(newData)
        changeAction = ListDataChange.Change
        changeRange = ChangeRange(0, list.size)
        return this
    }

    fun appendData(newData: List<T>): ListDataHolder<T> {
        list.addAll(newData)
        changeAction = ListDataChange.Insert
        // Start index of the appended items and their count: 3 items plus 2 new gives
        // ChangeRange(3, 2).
        changeRange = ChangeRange(list.size - newData.size, newData.size)
        return this
    }
}
