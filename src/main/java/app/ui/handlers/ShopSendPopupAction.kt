/*
 * Opens the send popup for a named item and its price list, and gives the popup a ShopSendAction
 * as the callback it receives for a price id and recipient.
 */
package app.ui.handlers

import com.fenvidex.liveapp.vm.Price
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.popup.ShopSendPopup
import com.fenvidex.liveapp.ui.my.ShopActivity

class ShopSendPopupAction(private val activity: ShopActivity) :
    Function2<String, List<Price>, Unit> {
    override fun invoke(name: String, list: List<Price>) {
        XPopup.Builder(activity)
            .asCustom(ShopSendPopup(activity, name, list, ShopSendAction(activity)))
            .show()
    }
}
