package com.fenvidex.liveapp.ui.my

import com.blankj.utilcode.util.KeyboardUtils

/** The shop detail's "give" popup result: gives the goods of [priceId] to user [userId]. */
class ShopSendCallback(private val activity: ShopDetailActivity) : (String, String) -> Unit {
    override fun invoke(priceId: String, userId: String) {
        KeyboardUtils.hideSoftInput(activity)
        activity.loadingDialog.show()
        activity.purchasing = false
        activity.viewModel.postGoodsSearch(priceId, userId)
    }
}
