/*
 * Lets the user pick one Price from a copied list and enter a receiver ID, then reports both
 * through onResult and closes. The give button reads the selection back from the adapter's data,
 * not from the original list.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.divider
import com.lxj.androidktx.core.toJson
import com.lxj.easyadapter.EasyAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupShopGiveOtherBinding
import com.fenvidex.liveapp.vm.Price
import app.live.ui3.showToast

class ShopSendPopup(context: Context, val name: String, val list: List<Price>, val onResult: (priceId: String, userId: String) -> Unit):
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_shop_give_other
    private val binding by lazy { PopupShopGiveOtherBinding.bind(popupImplView) }
    override fun onCreate() {
        super.onCreate()
        // deep copy of the price list through JSON
        val prices = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
            .fromJson<List<Price>>(list.toJson(), PriceListType().type)
        // Rows are separated by 8, pt on tablets and dp elsewhere. PriceItemRenderer gets the same
        // copied prices as the adapter, so both work on one set of objects.
        binding.recyclerView.divider(color(2131099952), if (DeviceUtils.isTablet()){ AdaptScreenUtils.pt2Px(8f) } else{ ConvertUtils.dp2px(8f)})
            .bindData(prices, 2131493394, SelectBorderRenderer, PriceItemRenderer(prices, binding.recyclerView))
        binding.tvPackName.text = name
        binding.stvGive.click {
            // An empty receiver field only shows a toast and leaves the popup open.
            if (binding.setReceive.text.isNullOrEmpty()) {
                showToast(this, "请输入转赠人ID")
            }else {
                val adapter = binding.recyclerView.adapter as EasyAdapter<*>
                // Takes the first Price with isSelected set, so a row must be selected at this
                // point. A null id is sent as an empty string.
                val priceId = (adapter.data.find {
                    (it as Price).isSelected
                } as Price).id
                onResult(priceId ?: "", binding.setReceive.text.toString())
                dismiss()
            }
        }
    }
}
