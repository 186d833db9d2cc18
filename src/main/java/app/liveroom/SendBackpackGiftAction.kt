/*
 * Takes a count string and uses the given backpack item, at the given position, for the room's
 * anchor.
 */
package app.liveroom

import com.fenvidex.liveapp.vm.BackpackEntity

internal class SendBackpackGiftAction(
    private val viewModel: LiveRoomFragment,
    private val entity: BackpackEntity,
    private val position: Int
) : Function1<String, Unit> {
    override fun invoke(count: String) {
        // A null item id or sub-category falls back to 0, and liveInfo must be non-null or !!
        // throws.
        viewModel.backpackVM.usePackItem(
            entity.id ?: 0L,
            entity.objectSubCategory ?: 0,
            viewModel.liveInfo!!.anchormanId.toInt(),
            count,
            position
        )
    }
}
