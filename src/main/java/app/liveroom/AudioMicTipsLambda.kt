/*
 * Shows a bottom tips popup with the need-to-send-gift text. The popup gets a SendUserIdAction
 * built from the same fragment and AudioUserInfo as its action.
 */
package app.liveroom

import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.MicTipsBottomPopup
import com.fenvidex.liveapp.vm.AudioUserInfo

internal class AudioMicTipsLambda(private val fragment: AnchorFragment, private val info: AudioUserInfo) : () -> Unit {
    override fun invoke() {
        // The returned context is discarded, but requireContext() still throws
        // IllegalStateException when the fragment is detached, before any popup is built.
        fragment.requireContext()
        val popupInfo = PopupInfo()

        val popup: BasePopupView = MicTipsBottomPopup(
            fragment.requireContext(),
            fragment.string(R.string.seal_live_need_send_gift), SendUserIdAction(fragment, info)
        )
        // A fresh default PopupInfo is attached before show().
        popup.popupInfo = popupInfo
        popup.show()
    }
}
