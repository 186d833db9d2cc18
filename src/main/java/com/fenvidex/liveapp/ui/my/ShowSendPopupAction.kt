/*
 * Callback that takes a name and a price list. It stores the goods' index as the detail screen's
 * selected tab, shows a ShopSendPopup with those prices and a ShopSendCallback bound to the same
 * activity, and then hides the soft keyboard.
 */
package com.fenvidex.liveapp.ui.my

import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.popup.ShopSendPopup
import com.fenvidex.liveapp.vm.Price
import com.fenvidex.liveapp.vm.GoodsVO
import com.lxj.xpopup.core.PopupInfo

class ShowSendPopupAction(private val activity: ShopDetailActivity, private val vo: GoodsVO) : Function2<String, List<Price>, Unit> {
    override fun invoke(name: String, mlist: List<Price>) {
        activity.selectedTab = vo.index
        val popupInfo = PopupInfo()
        val popup: BasePopupView = ShopSendPopup(activity, name, mlist, ShopSendCallback(activity))
        popup.popupInfo = popupInfo
        popup.show()
        KeyboardUtils.hideSoftInput(activity)
    }
}
