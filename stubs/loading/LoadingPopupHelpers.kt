// Stand-in for XPopup's LoadingPopupView title refresh (inlined by R8) under the placeholder names the tree uses.
package loading

import com.lxj.xpopup.impl.LoadingPopupView

object LoadingPopupRefresher {
    @JvmStatic fun refresh(popup: LoadingPopupView) = popup.setup()
}

object LoadingTitleHelper {
    @JvmStatic fun applyTitle(popup: LoadingPopupView) = popup.setup()
}
