/*
 * Runs when the expired-gift confirm popup is accepted: records the row position as the fragment's
 * pageIndex, then launches deleteItem through the view model's countState, using id 0 when the
 * entity id is null.
 */
package app.live.ui2

import app.live.request.BackpackVM
import app.live.request.deleteItem
import com.fenvidex.liveapp.vm.BackpackEntity
import com.lxj.xpopup.interfaces.OnConfirmListener

/** 过期确认弹窗的确认回调 */
internal class GiftExpireConfirmAction(
    private val fragment: BackpackPagerFragment,
    private val position: Int,
    private val entity: BackpackEntity,
    private val type: Int
) : OnConfirmListener {
    override fun onConfirm() {
        fragment.pageIndex = position
        (fragment.viewModel as BackpackVM).countState.launchAndSmartPost(
            false, false, { deleteItem(entity.id ?: 0L, type) }
        )
    }
}
