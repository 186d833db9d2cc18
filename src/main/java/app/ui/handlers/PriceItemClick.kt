/*
 * Chooses what a tap on a recharge item does, in a fixed priority. A top item during first
 * recharge opens the first-recharge image popup, and buys only on confirm. Otherwise a non-empty
 * `errorMessage` shows the error popup and blocks buying. Otherwise the item is selected, all rows
 * are redrawn and the purchase starts.
 */
package app.ui.handlers

import android.view.View
import app.billing.GooglePayViewModel
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.popup.GoogleErrorPopup
import com.fenvidex.liveapp.popup.SingleImgPopup
import com.fenvidex.liveapp.vm.PriceInfo
import com.lxj.xpopup.core.PopupInfo

class PriceItemClick(
    private val priceInfo: PriceInfo,
    private val fragment: GoogleRechargeFragment,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        // This branch wins even when `errorMessage` is set, so a first-recharge top item still
        // reaches the popup.
        if (priceInfo.isShowTop() && fragment.isFirstRecharge) { // 首充第一个item
            fragment.requireContext()
            val popupInfo = PopupInfo()
            val popup = SingleImgPopup(fragment.requireContext(),
                priceInfo.firstRechargePopup, PurchaseAfterFirstRechargeAction(fragment, position, priceInfo))
            popup.popupInfo = popupInfo
            popup.show()
        } else if(fragment.errorMessage.isNotEmpty()) {
            fragment.requireContext()
            val popupInfo = PopupInfo()
            val popup = GoogleErrorPopup(fragment.requireContext(), fragment.errorMessage)
            popup.popupInfo = popupInfo
            popup.show()
        } else { // 其他item
            fragment.selectedPosition = position
            fragment.binding.rvProd.adapter?.notifyItemRangeChanged(0,
                (fragment.binding.rvProd.adapter as EasyAdapter<*>).data.size, "refresh")
            // Throws if no SKU detail was matched to this price in `bindProducts`.
            GooglePayViewModel.purchase(priceInfo.skuDetails!!, fragment.requireActivity())
        }
    }
}
