/*
 * Binds one backpack gift row: image, scrolling name, expiry label, count, corner mark, selected
 * styling and tap handlers. A row counts as selected when its id equals the id of
 * fragment.selectedEntity, which decides both the GIF image and the highlight. Tapping the row
 * goes to GiftClickListener, which updates the selection and rebinds every row; tapping the expiry
 * icon goes to ExpireConfirmClickAction.
 */
package app.live.ui2

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.MarqueeTextView
import com.lxj.androidktx.widget.ShapeRelativeLayout
import com.lxj.androidktx.widget.ShapeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.BackpackEntity
import com.lxj.easyadapter.EasyAdapter

/**
 * 背包礼物列表项：图片、名称、有效期、数量、角标、选中样式与点击事件 (点击用 [GiftClickListener])
 */
// 礼物列表项的 ItemBinder 绑定
internal class GiftItemBinder(
    private val fragment: BackpackPagerFragment,
    private val position: Int,
    private val holder: AdapterViewHolder,
    private val listener: EasyAdapter<List<BackpackEntity>>
) : Function3<AdapterViewHolder, BackpackEntity, Int, Unit> {
    /**
     * Inside this method holder is the row's own holder; this.holder is the constructor's holder
     * and is used only for GiftClickListener.
     */
    override fun invoke(holder: AdapterViewHolder, entity: BackpackEntity, index: Int) {
        // 选中项优先显示 GIF，GIF 为空串时用静态图
        holder.findView<ImageView>(R.id.image).load(if(fragment.selectedEntity?.id==entity.id){entity.giftImgGif?.let { if (it.isEmpty()) entity.giftImg else it } ?: entity.giftImg}else entity.giftImg)
        val title = holder.findView<MarqueeTextView>(R.id.title)
        title.setup(entity.giftName)
        // Scrolling is stopped on every bind so a recycled row does not keep scrolling; it is
        // restarted below only for the selected row.
        title.stopScroll()
        holder.findView<ShapeTextView>(R.id.tv_expireDate).apply {
            // Permanent gifts (permanent == 1) hide the label while keeping its space in the
            // layout.
            if (entity.permanent == 1)invisible() else visible()
            text = entity.expireDayStr
            // Expired rows get grey and all others red, both with 0x80 alpha.
            setup(null, null, null, Color.parseColor(if(entity.expired == true) "#80868686" else "#80FF3668"))
        }
        holder.findView<View>(R.id.icon_expire).run {
            visibility = if (entity.expired == true) View.VISIBLE else View.INVISIBLE
            click { ExpireConfirmClickAction(fragment, this, position, entity, index).invoke(it) }
        }
        // 礼物数量
        holder.findView<TextView>(R.id.tvGiftNum).text = entity.objectNum.toString()
        // 角标
        holder.findView<ImageView>(R.id.icon).load(entity.giftCornerMarket)
        //给选中的条目添加样式和动画
        if(fragment.selectedEntity?.id==entity.id) {
            holder.findView<MarqueeTextView>(R.id.title).startScroll()
            (holder.itemView as ShapeRelativeLayout).setup(null, fragment.color(R.color.red_dot))
        }else{
            (holder.itemView as ShapeRelativeLayout).setup(null, Color.TRANSPARENT)
        }
        // 点击：选中并刷新，使用外层页面的 holder
        holder.itemView.setOnClickListener(
            GiftClickListener(fragment, entity, this.holder, listener)
        )
    }
}
