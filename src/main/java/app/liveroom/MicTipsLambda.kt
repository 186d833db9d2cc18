/*
 * Shows a bottom tips popup asking the user to open the mic. Its action is a ReloadLambda for the
 * same fragment, which refetches the anchor's info.
 */
package app.liveroom

import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.MicTipsBottomPopup

internal class MicTipsLambda(private val fragment: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        fragment.context
        // Each call builds a new popup with a default PopupInfo and shows it at once.
        val popupInfo = PopupInfo()

        val popup: BasePopupView = MicTipsBottomPopup(fragment.requireContext(), fragment.string(R.string.seal_live_need_open_mic2), ReloadLambda(fragment))
        popup.popupInfo = popupInfo
        popup.show()
    }
}
