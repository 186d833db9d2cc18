/*
 * Handles a click on a mic layout row. Only a layout that is not already on gets a
 * MicTipsBottomPopup with the anchor_sure_layout text, carrying a MicTipsDismissAction for this
 * layout. Clicking the active layout does nothing.
 */
package app.live.ui2

import android.view.View
import app.live.request.MicManager
import com.lxj.androidktx.core.string
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.vm.MicLayout

class MicTipsConfirmClickListener(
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
                  MicTipsDismissAction(fragment, layout),
              )
          )
          .show()
    }
  }
}
