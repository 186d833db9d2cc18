// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo), not served by any registry: the fields the tree sets (e and v under their R8 names).
package com.lxj.xpopup.core

import android.view.View

open class PopupInfo {
    @JvmField var isDismissOnBackPressed = true
    @JvmField var isDismissOnTouchOutside = true
    @JvmField var hasShadowBg = true
    @JvmField var atView: View? = null
    @JvmField var e = -1 // popupAnimation (enum ordinal, -1 = none chosen)
    @JvmField var autoOpenSoftInput = false
    @JvmField var xPopupCallback: com.lxj.xpopup.interfaces.SimpleCallback? = null
    @JvmField var isMoveUpToKeyboard = true
    @JvmField var isLightStatusBar = 0 // 1 light, -1 dark, 0 unset
    @JvmField var offsetX = 0
    @JvmField var offsetY = 0
    @JvmField var enableDrag = true
    @JvmField var isRequestFocus = true
    @JvmField var autoFocusEditText = true
    @JvmField var isCenterHorizontal = false
    @JvmField var isTouchThrough = false
    @JvmField var hasNavigationBar = true
    @JvmField var isViewMode = false // set on the popups that hold fragments of their own
    @JvmField var isDestroyOnDismiss = false
    @JvmField var v = false // flag written with no reader in the tree
    @JvmField var shadowBgColor = 0 // 0 = default
    @JvmField var animationDuration = -1 // -1 = XPopup default

    var maxWidth = 0
    var popupWidth = 0
    var popupHeight = 0

}
