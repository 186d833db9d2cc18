/*
 * Uses a backpack item on the room's anchor, passing the text value it receives. A null item id or
 * subcategory becomes 0, while a missing liveInfo or anchormanId throws.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.BackpackEntity

/**
 * use equipment
 */
internal class BackpackUseAction(
    private val host: LiveRoomFragment2,
    private val backpack: BackpackEntity,
    private val category: Int
) : (String) -> Unit {
    override fun invoke(value: String) = with(host) {
        backpackVM.usePackItem(
            backpack.id ?: 0L,
            backpack.objectSubCategory
                ?: 0, liveInfo?.anchormanId?.toInt()!!,
            value,
            category
        )
    }
}
