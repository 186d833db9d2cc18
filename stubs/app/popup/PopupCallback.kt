// Stand-in for XPopup's SimpleCallback under the placeholder name the tree uses (app.popup.PopupCallback), with its real method names.
package app.popup

import com.lxj.xpopup.core.BasePopupView

abstract class PopupCallback : oc.g_2() {
    open fun onShow(popupView: BasePopupView?) {}
    open fun onDismiss(popupView: BasePopupView?) {}
    override fun c(popupView: BasePopupView?) = onShow(popupView)
    override fun g(popupView: BasePopupView?) = onDismiss(popupView)
}
