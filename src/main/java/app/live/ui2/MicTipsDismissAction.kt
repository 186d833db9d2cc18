/*
 * Passes the layout's status as a string to the fragment's onLayoutSelected callback, if one is
 * set, then posts an empty string on ClosePop.
 */
package app.live.ui2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvidex.liveapp.vm.MicLayout

class MicTipsDismissAction(
    private val fragment: MicSettingFragment,
    private val layout: MicLayout
) : Function0<Unit> {
  override fun invoke() {
    fragment.onLayoutSelected?.invoke(layout.type.layoutStatus.toString())
    LiveEventBus.get<Any>("ClosePop").post("")
  }
}
