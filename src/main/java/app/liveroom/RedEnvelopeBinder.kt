/*
 * Partial-update binder for red envelope gift group rows; it restyles only the selection state of
 * two layouts.
 */
package app.liveroom

import android.graphics.Color
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RedEnvelopeGiftGroupVO

object RedEnvelopeBinder : Function4<ViewHolder, RedEnvelopeGiftGroupVO, Int, List<Any?>, Unit> {
    override fun invoke(holder: ViewHolder, item: RedEnvelopeGiftGroupVO, position: Int, payloads: List<Any?>) {
        // A full bind arrives with an empty payload list and sets nothing here. Only
        // payload-carrying rebinds refresh the selection styling.
        if (payloads.isNotEmpty()) {
            // Selected rows get the opaque colour; unselected rows get the same RGB with alpha
            // 0x80, roughly half transparent.
            holder.getView<ShapeLinearLayout>(R.id.sll_split).setup(
                if (item.isSelected) Color.parseColor("#F5E4B5") else Color.parseColor("#80F5E4B5")
            )
            // The third argument is 1 pt in pixels on tablets or 1 dp elsewhere when selected, and
            // 0 when not; the first two are passed as null.
            holder.getView<ShapeLinearLayout>(R.id.sll_obj).setup(
                null, null,
                if (item.isSelected) (if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(1f) else com.blankj.utilcode.util.ConvertUtils.dp2px(1f)) else 0
            )
        }
    }
}
