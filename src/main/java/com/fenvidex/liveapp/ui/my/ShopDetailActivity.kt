/*
 * Shows shop goods in tabs, one PackContentFragment2 page for each category that ShopTypeRequest
 * loads into the view model's backTypeList. When the list arrives, every category becomes a page
 * that carries its id and position. The pager and the tab layout are then bound, and the tab whose
 * id matches the TypeID extra is selected. Bool state and "ShopItemSelect" events go to
 * ShopDetailObserver with the arguments 0 and 1. BuyAction and ShowSendPopupAction read and write
 * the public purchasing, selectedTab and loadingDialog members.
 */
package com.fenvidex.liveapp.ui.my

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.databinding.ActivityShopDetailBinding
import com.fenvidex.liveapp.vm.BackTypeEntity
import com.fenvidex.liveapp.vm.GoodsVO
import app.ui.handlers.PackContentFragment2
import app.ui.handlers.ShopDetailObserver
import com.lxj.xpopup.core.PopupInfo
import app.task.PopupPoster
import com.flyco.tablayout.h
import app.live.request.ShopTypeRequest
import app.live.request.ShopViewModel

class ShopDetailActivity : AdaptActivity<ActivityShopDetailBinding>() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    val viewModel by lazy { getVM(ShopViewModel::class.java) }

    var selectedGoods: GoodsVO? = null

    /**
     * BuyAction sets this to true just before it posts a purchase request.
     */
    var purchasing: Boolean = false

    /**
     * Loading popup created on first use, with a 200 animation duration and no dismissal on
     * outside touch; BuyAction shows it when a purchase starts.
     */
    val loadingDialog: LoadingPopupView by lazy {
        val popupInfo = PopupInfo()
        popupInfo.animationDuration = 200
        popupInfo.isDismissOnTouchOutside = false
        val popup = LoadingPopupView(this@ShopDetailActivity, 0)
        popup.c = null
        if (popup.a != null) {
            PopupPoster.postPopupTask(popup)
        }
        popup.popupInfo = popupInfo
        popup
    }
    /**
     * Replaced on every successful type load with one fragment for each category, in list order.
     */
    var fragments: ArrayList<PackContentFragment2> = ArrayList()
    /**
     * Stays at DEFAULT_TAB when no category id matches TypeID; ShowSendPopupAction overwrites it
     * with the goods' index.
     */
    var selectedTab: Int = DEFAULT_TAB

    override fun initData() {
        viewModel.boolState.observe(this, ShopDetailObserver(this, 0))

        LiveEventBus.get<Any?>("ShopItemSelect").observe(this, ShopDetailObserver(this, 1))

        binding.stateLayout.observeState(this, viewModel.backTypeList, onSuccess = {
            val ldata = viewModel.backTypeList.value
            if (ldata != null) {
                // TypeID holds a category id, not a position; if the extra is missing, DEFAULT_TAB
                // (0) is compared against the ids instead.
                val typeId = intent.getIntExtra("TypeID", DEFAULT_TAB)

                val tabTitleList = ArrayList<String>()
                // For category ids [3, 7, 9] and TypeID 7, the match is at index 1, so selectedTab
                // becomes 1; with no match it keeps its earlier value.
                fragments = ldata.mapIndexed { index, item: BackTypeEntity ->
                    if (typeId == item.id) {
                        selectedTab = index
                    }

                    val fragment = PackContentFragment2()
                    val bundle = Bundle()
                    // Each page receives its category id under "type" and its position under
                    // "index".
                    bundle.putInt("type", item.id)
                    bundle.putInt("index", index)
                    fragment.arguments = bundle
                    fragment
                } as ArrayList<PackContentFragment2>
                binding.pager.bindFragment(this@ShopDetailActivity, fragments)

                // Titles are collected in the same order as the fragments, so title i names page
                // i.
                ldata.forEachIndexed { _, item: BackTypeEntity ->
                    tabTitleList.add(item.categoryName)
                }
                // The selected tab is applied to both the tab layout and the pager, and the pager
                // scrolls to it smoothly.
                binding.tabLayout.run {
                    h(binding.pager, tabTitleList)
                    currentTab = selectedTab
                    binding.pager.setCurrentItem(selectedTab, true)
                }
            }

        })
        // Starts the category request; the observer above builds the pages once the result
        // arrives.
        viewModel.backTypeList.launchAndSmartPost(block = { ShopTypeRequest().shopType(this) })
    }

    override fun initView() {
        binding.ivBack.click {
            finish()
        }
        // The bag button opens BackpackDetailActivity from this screen.
        binding.sllBag.click {
            val context: Context = this@ShopDetailActivity
            val intent = Intent(context, BackpackDetailActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    override fun isLightStatusBar(): Boolean
        = true
}
