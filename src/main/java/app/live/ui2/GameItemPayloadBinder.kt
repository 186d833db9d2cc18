/*
 * Partial-rebind binder for game rows: when the adapter passes payloads, only the selection icon
 * is updated from item.isSelected.
 */
package app.live.ui2

import android.view.View
import android.widget.ImageView
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.Game

object GameItemPayloadBinder : (ViewHolder, Game, Int, List<Any>) -> Unit {
    override fun invoke(
        holder: ViewHolder,
        item: Game,
        position: Int,
        payloads: List<Any>
    ) {
        // Empty payloads mean a full bind, which this binder skips.
        if (payloads.isNotEmpty()) {
            holder.getView<ImageView>(R.id.selectedIcon).visibility =
                if (item.isSelected) View.VISIBLE else View.GONE
        }
    }

}
