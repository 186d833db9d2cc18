/*
 * Binds one row of the GiftPopup audio user list: avatar with a default head image, name, a marker
 * on the first row only, then GiftPopup.bindAudioUser for per-user state, plus a click handler
 * built from this row's data.
 */
package app.live.actions

import android.view.View
import android.widget.ImageView
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.GiftPopup
import com.fenvidex.liveapp.vm.AudioUserInfo

/** Adapter bind callback. */
class AudioUserBindAction(val popup: GiftPopup) :
    Function3<ViewHolder, AudioUserInfo, Int, Unit> {
    override fun invoke(holder: ViewHolder, info: AudioUserInfo, position: Int) {
        holder.getView<ImageView>(R.id.ivHeadUrl)
            .load(info.avatar, R.drawable.ic_default_head_url)
        holder.setText(R.id.tvUserName, info.name)
        val ivCenterMicroNum = holder.getView<View>(R.id.ivCenterMicroNum)
        // Both branches are needed because row views are recycled, so a view once used for row 0
        // would otherwise keep its marker.
        if (position == 0) {
            ivCenterMicroNum.visible()
        } else {
            ivCenterMicroNum.gone()
        }
        popup.bindAudioUser(holder, info, position)
        holder.itemView.click(0L) { AudioUserClickAction(info, popup, position).invoke(it) }
    }
}
