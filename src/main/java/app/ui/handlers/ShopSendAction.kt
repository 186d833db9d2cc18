/*
 * Starts sending an item to another user: it hides the keyboard, shows loading, sets dataLoaded to
 * false and requests the price for receiveId.
 */
package app.ui.handlers

import com.fenvidex.liveapp.ui.my.ShopActivity

class ShopSendAction(private val activity: ShopActivity) : Function2<String, String, Unit> {
    override fun invoke(priceId: String, receiveId: String) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
        activity.loadingDialog.show()
        activity.dataLoaded = false
        activity.viewModel.postGoodsSearch(priceId, receiveId)
    }
}
