/*
 * Handles a tap on a backpack gift: stores it as the fragment's selection, broadcasts it on
 * BackpackSelectChange, then redraws the list and the gift banner so every row re-renders against
 * the new selection.
 */
package app.live.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvidex.liveapp.vm.BackpackEntity
import com.lxj.easyadapter.EasyAdapter

/** 主点击：选中 + 刷新列表 + 发送选中事件 */
internal class GiftClickListener(
    private val fragment: BackpackPagerFragment,
    private val entity: BackpackEntity,
    private val holder: AdapterViewHolder,
    private val owner: EasyAdapter<List<BackpackEntity>>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Must be set before the refresh below, because row binding compares each row's id with
        // selectedEntity's id to choose the highlight and GIF.
        fragment.selectedEntity = entity
        // 通知背包页切换选中
        LiveEventBus.get<Any>("BackpackSelectChange").post(fragment.selectedEntity)
        // 带 "refresh" payload 刷新所有项
        (holder.itemView as RecyclerView).adapter?.notifyItemRangeChanged(
            0, owner.data.size, "refresh"
        )
        // 刷新礼物栏
        fragment.binding.giftBanner.adapter?.notifyDataSetChanged()
    }
}
