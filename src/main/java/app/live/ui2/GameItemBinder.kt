/*
 * Binds one game to a grid row: the row height follows the screen width, the large icon is loaded
 * center-cropped, and the selection mark shows only when the game is selected. Row taps go to
 * GameTipsClick with the fragment listener.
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
import com.fenvidex.liveapp.vm.Game

class GameItemBinder(val listener: GameChangeFragment) : ((AdapterViewHolder, Game, Int) -> Unit) {
    override fun invoke(holder: AdapterViewHolder, item: Game, i: Int) {
        // Row height is ScreenUtils.getScreenWidth() / 4 * 1.5, truncated, so a value of 1080 gives 405.
        holder.itemView.height((ScreenUtils.getScreenWidth() / 4 * 1.5).toInt())
        holder.findView<ImageView>(R.id.img_game).load(item.iconBig, isCenterCrop = true)
        // GONE rather than INVISIBLE, so an unselected row's mark takes no layout space.
        holder.findView<ImageView>(R.id.img_select).visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // The click handler is set again on every bind, so a recycled row acts on the game bound
        // last.
        holder.itemView.click(GameTipsClick(listener, item))
    }
}
