/*
 * Click handler for a game entry that shows a bottom popup with the tips_down_mic text. When the
 * popup runs its callback, the game id goes to the fragment's onGameSelected and a "CloseGamePop"
 * event is posted.
 */
package app.live.ui2

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.vm.Game

class GameTipsClick(private val host:GameChangeFragment,private val game:Game)
    :(View) -> Unit{
    override fun invoke(v: View) {
        val p = PopupInfo()
        val popup:BasePopupView = MicTipsBottomPopup(host.requireContext(), host.string(R.string.tips_down_mic)) {
            host.onGameSelected?.invoke(game.id ?: "")
            LiveEventBus.get<Any>("CloseGamePop").post("")
        }
        popup.popupInfo = p
        popup.show()
    }
}
