/*
 * Shared in-process feed state: players keyed by entity, the current entity, and a list-difference
 * helper.
 */
package app.homevideo.ui

import com.fenvidex.liveapp.homevideo.TXVideoPlayerHolder
import com.fenvidex.liveapp.vm.HomeVideoEntity

object HomeVideoCache {
    val playerMap = HashMap<HomeVideoEntity, TXVideoPlayerHolder>()
    fun subtract(
        all: MutableList<HomeVideoEntity>,
        loaded: MutableList<HomeVideoEntity>
    ):List<HomeVideoEntity>{
        val newList = mutableListOf<HomeVideoEntity>()
        // Keeps loaded's order and duplicates: all [A, B] and loaded [B, C, C] give [C, C].
        loaded.indices.forEach {
            if (!all.contains(loaded[it])) {
                newList.add(loaded[it])
            }
        }
        return newList
    }

    var currentEntity:HomeVideoEntity? = null

}
