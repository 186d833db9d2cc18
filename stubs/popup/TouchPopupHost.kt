// Stand-in for XPopup's global settings under the placeholder name the tree uses (popup.TouchPopupHost).
package popup

import com.lxj.xpopup.XPopup

object TouchPopupHost {
    var primaryColor: Int
        get() = XPopup.primaryColor
        set(value) { XPopup.primaryColor = value }
    var animationDuration: Int
        get() = XPopup.animationDuration
        set(value) { XPopup.animationDuration = value }
    var popupStyle = 0
}
