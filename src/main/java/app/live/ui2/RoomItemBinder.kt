/*
 * Binds one room background tile: sizes it from the screen width, loads its icon, shows the
 * selected mark, and opens the game-mic tips popup on tap.
 */
package app.live.ui2

import android.view.View
import android.widget.ImageView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.height
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RoomBackItem

/**
 * 房间背景列表项：设置高度、加载图标、显示选中状态，点击弹出提示弹窗 [MicTipsAction]
 */
// 游戏麦房间背景麦位
internal class RoomItemBinder(
    private val fragment: RoomBgFragment
) : Function3<AdapterViewHolder, RoomBackItem, Int, Unit> {
    override fun invoke(holder: AdapterViewHolder, item: RoomBackItem, position: Int) {
        // Height is one and a half quarters of ScreenUtils.getScreenWidth(). For example, 1000 gives 1000 / 4 * 1.5 =
        // 375.
        holder.itemView.height((ScreenUtils.getScreenWidth() / 4 * 1.5).toInt())
        holder.findView<ImageView>(R.id.img).load(item.iconUrl, 0, 0, false, true)
        holder.findView<ImageView>(R.id.ivSelect).visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // A new MicTipsAction is built on each tap with this row's item.
        holder.itemView.click { MicTipsAction(fragment, item).invoke(it) }
    }
}
