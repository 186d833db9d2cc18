/*
 * Popup callback that sets the owning AnchorFragment's popupShowing flag back to false when the
 * popup is dismissed.
 */
package app.liveroom

import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.core.BasePopupView

class PopupDismissListener(
    private val owner: AnchorFragment,
) : SimpleCallback() {
    override fun onDismiss(pv: BasePopupView?) {
        owner.popupShowing = false
    }
}
