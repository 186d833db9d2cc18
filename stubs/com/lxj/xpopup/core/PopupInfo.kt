// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo), not served by any registry: R8 field names a..x as the tree writes them.
package com.lxj.xpopup.core

import android.view.View

open class PopupInfo {
    @JvmField var a = true // isDismissOnBackPressed
    @JvmField var b = true // isDismissOnTouchOutside
    @JvmField var c = true // hasShadowBg
    @JvmField var d: View? = null // atView
    @JvmField var e = -1 // popupAnimation (enum ordinal, -1 = none chosen)
    @JvmField var g = false // autoOpenSoftInput
    @JvmField var h: com.lxj.xpopup.interfaces.SimpleCallback? = null // xPopupCallback
    @JvmField var i = true // isMoveUpToKeyboard
    @JvmField var j = 0 // isLightStatusBar (1 light, -1 dark, 0 unset)
    @JvmField var k = 0 // offsetX
    @JvmField var l = 0 // offsetY
    @JvmField var m = true // enableDrag
    @JvmField var n = true // isRequestFocus
    @JvmField var o = true // autoFocusEditText
    @JvmField var p = false // isCenterHorizontal
    @JvmField var q = false // isTouchThrough
    @JvmField var s = true // hasNavigationBar
    @JvmField var t = false // isViewMode (set on the popups that hold fragments of their own)
    @JvmField var u = false // isDestroyOnDismiss
    @JvmField var v = false // flag written with no reader in the tree
    @JvmField var w = 0 // shadowBgColor (0 = default)
    @JvmField var x = -1 // animationDuration (-1 = XPopup default)

    var maxWidth = 0
    var popupWidth = 0
    var popupHeight = 0
    var isDismissOnBackPressed by ::a
    var isDismissOnTouchOutside by ::b
    var hasShadowBg by ::c
    var isDestroyOnDismiss by ::u
    var isViewMode by ::t
    var viewActionTouchThrough by ::q
}
