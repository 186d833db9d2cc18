/*
 * Passes the chosen layout's status to the fragment's onLayoutSelected callback as a string, then
 * posts a ClosePop event on LiveEventBus.
 */
package app.live.ui2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvidex.liveapp.vm.MicLayout

class MicLayoutSelectAction(private val owner: MicSettingFragment, private val layout: MicLayout) : () -> Unit {
    override fun invoke() {
        owner.onLayoutSelected?.invoke(layout.type.layoutStatus.toString())
        LiveEventBus.get<Any>("ClosePop").post("")
    }
}
