package app.liveroom

import app.popup.PopupCallback
import com.lxj.xpopup.core.BasePopupView

class PopupDismissListener(
    private val owner: AnchorFragment,
) : PopupCallback() {
    /**
     * Clears the flag however the popup closes, so another popup may open.
     */
    override fun onDismiss(pv: BasePopupView?) {
        owner.popupShowing = false
    }
}
