/*
 * Binds one mic layout row. It shows the seat count and gives the number view a pixel value that
 * depends on whether the layout is the active one. It shows the check mark only for the active
 * layout and opens the confirmation popup on click.
 */
package app.live.ui2

import android.view.View
import app.live.request.MicManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.MicLayout

class MicLayoutBinder2(private val fragment: MicSettingFragment) :
    Function3<ViewHolder, MicLayout, Int, Unit> {
  override fun invoke(holder: ViewHolder, item: MicLayout, position: Int) {
    val micNumberView = holder.getView<ShapeTextView>(R.id.mic_number)
    micNumberView.text = item.type.siteCount.toString()
    val color: Int
    if (MicManager.LAYOUT_STATUS_ON == item.type.layoutStatus) {
      // Both branches pass the same index, 2 for the active layout and 0 otherwise; DeviceUtils.isTablet() only
      // chooses which source supplies the colour.
      color = if (!DeviceUtils.isTablet()) ConvertUtils.dp2px(2f) else AdaptScreenUtils.pt2Px(2f)
    } else {
      color = if (!DeviceUtils.isTablet()) ConvertUtils.dp2px(0f) else AdaptScreenUtils.pt2Px(0f)
    }
    // The converted value is passed as setup's last argument: about 6 px for dp2px(2f) at density
    // 3, and 0 for an inactive layout. The six nulls fill the earlier parameters.
    micNumberView.setup(null, null, null, null, null, null, color)
    val closeIcon = holder.getView<View>(R.id.check_mark)
    if (MicManager.LAYOUT_STATUS_ON == item.type.layoutStatus) {
      closeIcon.visible()
    } else {
      closeIcon.gone()
    }
    // A new listener is built on every bind, so the click acts on this row's item.
    holder.itemView.click(onClick = MicTipsPopupClickListener(item, fragment))
  }
}
