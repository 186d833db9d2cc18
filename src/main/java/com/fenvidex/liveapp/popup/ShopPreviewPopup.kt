/*
 * Builds a bottom sheet for one GoodsVO. The isExp flag picks both the layout and the binding
 * class. Each layout is wired through the same setUp call, so buy, give, "use at once" and effect
 * preview behave alike. The price list goes to a horizontal RecyclerView whose binder receives
 * this popup. mPriceId and useNow hold the state that the buy button reports through onBuy. Every
 * close path ends in onDismiss, which calls onClose.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.live.actions.PackEffectLoadCallback2
import app.live.actions.ShopPreviewPackClickHandler
import app.live.actions.ShopPriceItemBinder
import app.live.request.AppVM
import app.live.request.BackpackLoader
import app.live.ui3.showToast
import com.lxj.androidktx.core.bindData
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.horizontal
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupShopExpBinding
import com.fenvidex.liveapp.databinding.PopupShopItemBinding
import com.fenvidex.liveapp.vm.GoodsVO
import com.fenvidex.liveapp.vm.Price

/**
 * Preview of one shop item: its picture (experience cards show the level before and after), the
 * price choices, an effect preview, "use at once", buy ([onBuy] with the price id) and give
 * ([onGive] with the item name and its prices). [onClose] runs when the popup closes.
 */
class ShopPreviewPopup(
    context: Context,
    val entity: GoodsVO?,
    private val onClose: () -> Unit,
    private val onBuy: (priceId: String, useNow: Boolean) -> Unit,
    private val onGive: Function2<String, *, Unit>,
) : BottomPopupView(context) {
    var mPriceId = ""
    private var useNow = false
    /**
     * Recomputed on each read; a null entity counts as a plain item and gets the item layout.
     */
    private val isExp get() = entity?.isExp() == true
    /**
     * Set only in the experience branch of onCreate, so onLevelPriceChanged does nothing for plain
     * items.
     */
    private var exp: PopupShopExpBinding? = null

    /**
     * Created on first use and shown while an effect pack downloads; PackEffectLoadCallback2 gets
     * this popup.
     */
    val loadingDialog: LoadingPopupView by lazy { XPopup.Builder(context).asLoading() }

    override fun getImplLayoutId() = if (isExp) R.layout.popup_shop_exp else R.layout.popup_shop_item

    override fun onCreate() {
        super.onCreate()
        // The list is a new copy, but the Price objects are the entity's own, so isSelected
        // changes them in place. For example, prices [A(id "7"), B] leave A selected and B not,
        // and mPriceId becomes "7". An empty or missing list gives mPriceId "".
        val prices = entity?.priceList.orEmpty().toMutableList()
        prices.forEachIndexed { i, price -> price.isSelected = i == 0 }
        mPriceId = prices.firstOrNull()?.id ?: ""
        val recyclerView: RecyclerView
        if (isExp) {
            val b = PopupShopExpBinding.bind(popupImplView).also { exp = it }
            val user = AppVM.userLiveData.value
            b.sealAvatar1.setUp(user?.avatar, user?.userDecorationsVO?.avatarDecorateResourceUrl)
            b.sealAvatar2.setUp(user?.avatar, user?.userDecorationsVO?.avatarDecorateResourceUrl)
            setUp(b.tvPackName, b.stvUse, b.stvGive, b.llUse, b.ivUse, b.ivPlay)
            recyclerView = b.recyclerView
            // Shows the levels for the first price, the one preselected above.
            prices.firstOrNull()?.let { onLevelPriceChanged(it) }
        } else {
            val b = PopupShopItemBinding.bind(popupImplView)
            // Uses the main image, or objectImg when there is none.
            b.ivPackImg.load(entity?.objectImgMain ?: entity?.objectImg)
            setUp(b.tvPackName, b.stvUse, b.stvGive, b.llUse, b.ivUse, b.ivPlay)
            recyclerView = b.recyclerView
        }
        recyclerView.horizontal().bindData(prices, R.layout.shop_price, bindFn = ShopPriceItemBinder(prices, this, recyclerView))
    }

    private fun setUp(name: TextView, buy: android.view.View, give: android.view.View, use: android.view.View,
                      useIcon: android.widget.ImageView, play: android.view.View) {
        name.text = entity?.objectName
        buy.click {
            dismiss()
            // onBuy gets the price id and flag chosen at the moment of the tap. Since dismiss()
            // was called, onClose also runs through onDismiss.
            onBuy(mPriceId, useNow)
        }
        // Giving is offered only when enableGiving is exactly 1; a null entity hides it.
        if (entity?.enableGiving == 1) give.visible() else give.gone()
        give.click {
            dismiss()
            // onGive gets the item name ("" if missing) and the whole price list (empty if
            // missing), not just the selected price.
            @Suppress("UNCHECKED_CAST")
            (onGive as (String, List<Price>) -> Unit)(entity?.objectName ?: "", entity?.priceList.orEmpty())
        }
        use.click {
            // Toggles the flag for the next buy; the icon's selected state mirrors it.
            useNow = !useNow
            useIcon.isSelected = useNow
        }
        play.click {
            val effect = entity?.objectDynamicEffect
            // With no effect URL, the preview is left to ShopPreviewPackClickHandler; otherwise
            // the pack is downloaded behind the loading dialog.
            if (effect.isNullOrEmpty()) {
                ShopPreviewPackClickHandler(this).invoke(it)
            } else {
                loadingDialog.show()
                BackpackLoader.downloadPack(entity?.objectId, effect, PackEffectLoadCallback2(this))
            }
        }
    }

    /** An experience card's level and experience before and after the chosen price. */
    fun onLevelPriceChanged(price: Price) {
        val b = exp ?: return
        b.tvLevelBefore.text = "LV${price.currGrade ?: ""}"
        b.tvLevelAfter.text = "LV${price.upGrade ?: ""}"
        b.tvExpBefore.text = price.currExp ?: ""
        b.tvExpAfter.text = price.upExp ?: ""
        b.tvNum.text = "+${price.addExp ?: ""}"
    }

    /**
     * Casting to Any makes this member inapplicable, so the call resolves to the imported
     * showToast extension instead of calling itself.
     */
    fun showToast(message: String?) = (this as Any).showToast(message)

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the sheet closes, whatever closed it.
        onClose()
    }
}
