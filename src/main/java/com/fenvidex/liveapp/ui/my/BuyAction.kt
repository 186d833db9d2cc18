/*
 * Starts a purchase: shows the loading dialog, sets the purchasing flag, then posts a goods search
 * for the price id.
 */
package com.fenvidex.liveapp.ui.my

class BuyAction(private val activity: ShopDetailActivity) : Function2<String, Boolean, Unit> {
    override fun invoke(priceId: String, useNow: Boolean) {
        activity.loadingDialog.show()
        activity.purchasing = true
        activity.viewModel.postGoodsSearch(priceId, isPresent = useNow)
    }
}
