/*
 * Reports the outcome of a purchase in a centered popup; the success flag picks both the message
 * and the label and action of the second button.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupShopBuySuccessBinding
import app.live.actions.PopupActionRunnable

class BuySuccessPopup(context: Context, val success: Boolean) : CenterPopupView(context) {

    private val binding by lazy {
        PopupShopBuySuccessBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvContent.text =
            if (success) string(R.string.buy_success_tips_text) else context.getString(
                R.string.buy_fail_tips_text
            )
        // Finish only closes the popup, whatever the outcome.
        binding.tvFinish.click {
            dismiss()
        }

        // On success the second button reads back and dismisses through PopupActionRunnable; on
        // failure it shows the mine label and only closes.
        binding.tvToBack.text = string(if (success) R.string.back else R.string.nav_item_mine)
        binding.tvToBack.click {

            if (success) {
                dismissWith(PopupActionRunnable(this))
            } else {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_shop_buy_success
    }

}
