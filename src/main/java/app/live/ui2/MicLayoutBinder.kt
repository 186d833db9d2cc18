/*
 * Binds one MicLayout row with its description text and its icon resource. The icon gets a
 * highlight background only when MicManager's current layout status equals the item type's status;
 * otherwise the background is cleared. Clicks go to a listener built from the item and the owning
 * MicSettingFragment.
 */
package app.live.ui2

import android.widget.ImageView
import android.widget.TextView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import app.live.request.MicManager
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.drawable
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.MicLayout

class MicLayoutBinder(private val listener: MicSettingFragment): (AdapterViewHolder, MicLayout, Int) -> Unit {
    override fun invoke(holder: AdapterViewHolder, item: MicLayout, position: Int) {
        holder.findView<TextView>(R.id.content).text = item.describe

        val iconPicture = holder.findView<ImageView>(R.id.left_icon)

        iconPicture.setImageResource(item.layout)
        // highlight the layout that is currently in use
        iconPicture.background = if (MicManager.currentLayoutStatus == item.type.layoutStatus) iconPicture.drawable(R.drawable.team_mic_bg_configuration_1) else null

        // Every bind installs a fresh listener, so a recycled row acts on the item bound last.
        holder.itemView.click(listener = MicTipsConfirmClickListener(item, listener))

    }

}
