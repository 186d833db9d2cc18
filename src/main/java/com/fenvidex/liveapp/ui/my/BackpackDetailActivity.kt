/*
 * Hosts the backpack screen. It feeds three BackpackVM LiveData sources and the "BackpackSelect"
 * bus event into BackpackObserver instances, told apart by flags 0 to 3. It then starts the
 * category request, whose result goes to categoriesState. PackUseCallback and TransferItemCallback
 * write the public fields before they start requests.
 */
package com.fenvidex.liveapp.ui.my

import app.live.request.BackTypeFetcher
import app.live.request.BackpackVM
import app.ui.handlers.BackpackObserver
import app.ui.handlers.PackContentFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.databinding.ActivityBackpackBinding
import app.task.PopupPoster
import com.lxj.xpopup.core.PopupInfo

class BackpackDetailActivity : AdaptActivity<ActivityBackpackBinding>() {
    val vm: BackpackVM by lazy {
        getVM(BackpackVM::class.java)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Index of the entity last acted on; both callbacks set it from entity.index.
     */
    var selectedIndex = 0
    /**
     * Set by PackUseCallback just before usePackItem, keeping the confirm answer from the dialog.
     */
    var pendingConfirm = false
    var entityList = ArrayList<PackContentFragment>()
    /**
     * Created on first access and not dismissed by a touch outside; PackUseCallback shows it
     * before acting.
     */
    val loadingDialog: LoadingPopupView by lazy {
        val popupInfo = PopupInfo()
        popupInfo.animationDuration = 200
        popupInfo.isDismissOnTouchOutside = false
        val popupView = LoadingPopupView(this@BackpackDetailActivity, 0)
        popupView.c = null
        if (popupView.a != null) {
            PopupPoster.postPopupTask(popupView)
        }
        popupView.popupInfo = popupInfo
        popupView
    }

    override fun initData() {
        // Flag 0 pairs with responseState, where TransferItemCallback posts its sendOther result.
        vm.responseState.observe(this, BackpackObserver(this, DEFAULT_FLAG))
        vm.detailState.observe(this, BackpackObserver(this, 1))
        LiveEventBus.get<Any>("BackpackSelect").observe(this, BackpackObserver(this, 2))

        vm.categoriesState.observe(this, BackpackObserver(this, 3))
        vm.categoriesState.launchAndSmartPost(block = { with(BackTypeFetcher()) { getBackType() } })
    }

    override fun initView() {
        binding.ivBack.click { finish() }
    }

    override fun isLightStatusBar() = true

}
