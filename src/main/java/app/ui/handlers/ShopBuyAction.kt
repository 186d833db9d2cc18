/*
 * Starts a purchase: it shows loading, sets dataLoaded to true and requests the price, with
 * isLevelPrice passed as isPresent.
 */
package app.ui.handlers

import com.fenvidex.liveapp.ui.my.ShopActivity

class ShopBuyAction(private val activity: ShopActivity) : Function2<String, Boolean, Unit> {
    override fun invoke(priceId: String, isLevelPrice: Boolean) {
        activity.loadingDialog.show()
        activity.dataLoaded = true
        activity.viewModel.postGoodsSearch(priceId, isPresent = isLevelPrice)
    }
}
