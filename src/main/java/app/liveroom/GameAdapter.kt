/*
 * Binds Game items into a horizontal game strip. A full bind sets the name and big icon, recolours
 * the icon stroke and shows the selection marker from isSelected, and wires a tap that scrolls the
 * HorizontalView to the item. A bind with payloads, such as the "refresh" notify sent by
 * GameSelectAction, takes a lighter path that only restyles the selection. Both paths read
 * isSelected from the same list, so selection changes must go into that list before the notify.
 */
package app.liveroom

import android.view.View
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible

import com.lxj.androidktx.widget.ShapeImageView
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.Game
import com.valvoria.horizontalviewlib.HorizontalView

internal class GameAdapter(private val games: MutableList<Game>, private val horizontalView: HorizontalView) :
    EasyAdapter<Game>(games, R.layout.item_live_game) {

    /**
     * Full bind, used for new or recycled rows when no payload is present.
     */
    override fun bind(holder: ViewHolder, item: Game, position: Int) {

        holder.setText(R.id.tv_name, item.name)
        holder.getView<ShapeImageView>(R.id.imgView).apply {
            setup(
                stroke = color(if (item.isSelected) R.color.gameSelect else R.color.white)
            )
            load(item.iconBig)
        }
        holder.getView<View>(R.id.selectView).apply {
            if (item.isSelected) visible() else gone()
        }
        // The tap only scrolls; it does not change isSelected.
        holder.itemView.click(action = ScrollToPositionAction(horizontalView, position))

    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which goes through bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // The partial update only recolours the icon stroke and toggles the selection marker.
            // Text and icon are not reloaded.
            holder.getView<ShapeImageView>(R.id.imgView).apply {
                setup(
                    stroke = color(if (games[position].isSelected) R.color.gameSelect else R.color.white)
                )
            }
            holder.getView<View>(R.id.selectView).apply {
                if (games[position].isSelected) visible() else gone()
            }
        }

    }
}
