/*
 * Runs when the first-recharge popup is confirmed. It highlights the chosen item, redraws every
 * row and starts the Google Play purchase of its SKU, mirroring the callback in
 * `showFirstRechargePopup`.
 */
package app.ui.handlers

import app.billing.GooglePayViewModel
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.vm.PriceInfo

class PurchaseAfterFirstRechargeAction(
    private val fragment: GoogleRechargeFragment,
    private val position: Int,
    private val priceInfo: PriceInfo
) : () -> Unit {
    override fun invoke() {
        // 首充的popup, 点击购买
        fragment.selectedPosition = position
        fragment.binding.rvProd.adapter?.notifyItemRangeChanged(0,
            (fragment.binding.rvProd.adapter as EasyAdapter<*>).data.size, "refresh")
        // Requires `skuDetails` on this PriceInfo; `!!` throws otherwise.
        GooglePayViewModel.purchase(priceInfo.skuDetails!!, fragment.requireActivity())
    }
}
