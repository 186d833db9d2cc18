/*
 * Holds one recharge option: a virtual currency amount and first-recharge bonus, with optional
 * billing SkuDetails, all mutable with defaults.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import com.android.billingclient.api.SkuDetails

@Keep
data class PriceInfo(
    var channelId: String = "",
    var currency: String = "",
    var id: String = "",
    var legalTender: String = "",
    var productId: String = "",
    var firstRechargePopup: String = "",
    var virtualCurrency: Int = 0,   //个数
    var firstRechargeGiveSum: Int = 0,  //赠送
    var firstRechargeGive: Int = 0, //1-展示
    var skuDetails: SkuDetails? = null
) {
    /**
     * True only when firstRechargeGive equals 1; the default 0 or any other value gives false.
     */
    fun isShowTop(): Boolean {
        return firstRechargeGive == 1
    }
}
