/*
 * Marks skuDetailsLiveData as loading, then passes a copy of GooglePayViewModel.productIds with
 * "inapp", in an l_2, to the billing client's f together with b_2.r.
 */
package app.billing

import com.android.billingclient.api.l_2
import com.google.android.exoplayer2.extractor.ts.b_2

object QueryInAppPurchases : () -> Unit {

    override fun invoke() {
        GooglePayViewModel.skuDetailsLiveData.postLoading()
        val productIds = ArrayList(GooglePayViewModel.productIds)

        val params = l_2().apply {
            a = "inapp"
            b = productIds
        }
        GooglePayViewModel.getBillingClient().f(params, b_2.r)
    }
}
