/*
 * Invoking it runs e("inapp", a_2.w) on the shared billing client.
 */
package app.billing

import com.google.android.exoplayer2.extractor.ts.a_2

object QueryInAppProductsAction : () -> Unit {
    override fun invoke() {
        GooglePayViewModel.getBillingClient().e("inapp", a_2.w)
    }

}
