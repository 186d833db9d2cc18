/*
 * Opens a MicTipsBottomPopup with the anchor_sure_layout text when a mic layout that is not
 * already on is clicked, handing it a MicLayoutSelectAction for that layout. Clicks on the active
 * layout are ignored.
 */
package app.live.ui2

import android.view.View
import app.live.request.MicManager
import com.lxj.androidktx.core.string
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.vm.MicLayout

class MicTipsPopupClickListener(
    private val layout: MicLayout,
    private val fragment: MicSettingFragment
) : Function1<View, Unit> {
  override fun invoke(view: View) {
    if (MicManager.LAYOUT_STATUS_ON != layout.type.layoutStatus) {
      XPopup.Builder(fragment.requireContext())
          .asCustom(
              MicTipsBottomPopup(
                  fragment.requireContext(),
                  fragment.string(R.string.anchor_sure_layout),
                  MicLayoutSelectAction(fragment, layout),
              )
          )
          .show()
    }
  }
}
