/*
 * Binds one red envelope group row in SendRedBackFragment. Title, count, background and border all
 * follow the group's isSelected flag. The nested gift list is built once per holder and reused
 * afterwards by swapping in the new data. A tap goes to RedGroupClickAction, whose "refresh"
 * notify rebinds every row so the old and new selections restyle together.
 */
package app.liveroom

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.live.actions.ChatInputTouchListener
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RedEntity
import com.fenvidex.liveapp.vm.RedEnvelopeGiftGroupVO
import com.fenvidex.liveapp.vm.RedEnvelopeGiftVO

internal class RedGroupBinder(
    private val entity: RedEntity,
    private val fragment: SendRedBackFragment
) : (ViewHolder, RedEnvelopeGiftGroupVO, Int) -> Unit {
    override fun invoke(holder: ViewHolder, item: RedEnvelopeGiftGroupVO, position: Int) {
        holder.setText(R.id.tv_title, item.groupShell.toString())
        holder.setText(R.id.tv_num, "people ${item.redEnvelopeCount}")
        holder.getView<ShapeLinearLayout>(R.id.slytView).apply {
            // The unselected colour uses the same colour value with a 0x80 alpha prefix, roughly
            // half opacity.
            setup(if (item.isSelected) Color.parseColor("#F5E4B5") else Color.parseColor("#80F5E4B5"))
        }
        holder.getView<ShapeLinearLayout>(R.id.rootView).apply {
            setup(
                // 选中时为换算后的 1 个单位，否则为 0
                strokeWidth = if (item.isSelected) {
                    // Tablets convert with pt2Px and phones with dp2px, so the border scales with
                    // the screen type.
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f)
                } else 0
            )
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // Only the first bind of this holder creates the nested adapter; recycled holders replace
        // its data instead of rebuilding it.
        if (recyclerView.adapter == null) {
            recyclerView.bindData(item.redEnvelopeGiftVOList, R.layout.item_send_red_item, bindFn = {
                    itemHolder: ViewHolder,
                    gift: RedEnvelopeGiftVO,
                    i: Int ->
                    itemHolder.setText(R.id.tvGfitName, gift.giftShell.toString())
                    itemHolder.getView<View>(R.id.tvGfitName).visible()
                    itemHolder.getView<View>(R.id.tvSelect).visible()

            })
        } else {
            (recyclerView.adapter as EasyAdapter<RedEnvelopeGiftVO>).data =
                item.redEnvelopeGiftVOList
            // A full notify is needed because the whole gift list may differ between groups.
            recyclerView.adapter?.notifyDataSetChanged()
        }
        // Set on every bind, replacing the listener from the row this holder showed before.
        recyclerView.setOnTouchListener(ChatInputTouchListener(holder))
        // The click action captures this entity, item and fragment, so a rebind replaces it with
        // the current group.
        holder.itemView.click(0L, action = RedGroupClickAction(entity, item, fragment))
    }
}
