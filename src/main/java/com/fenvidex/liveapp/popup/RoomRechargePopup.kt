/*
 * Shows the recharge screen as a bottom popup whose tabs and pager depend on whether third-party
 * payment is enabled. Each onShow attaches RoomRechargeObserver instances for recharge count, pay
 * result and wallet data, starts the wallet and banner loads, then watches thirdPayLiveData
 * through the state layout and requests a status refresh. On success it refills mFragment and
 * binds it to the pager, giving either two tabs (third-party and Google) or a single hidden Google
 * tab. showFirst drives the first-recharge image through updateFirstVisibility and
 * setupFirstButton.
 */
package com.fenvidex.liveapp.popup

import app.live.actions.RoomRechargeObserver
import app.live.actions.RoomRechargeTabAction
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.billing.BannerRequest
import app.billing.GooglePayViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.TabBar
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.LayoutRoomRechargePopupBinding
import app.live.request.WalletRepository
import app.ui.handlers.GoogleRechargeFragment
import app.ui.handlers.ThirdRechargeFragment

class RoomRechargePopup(context: Context, val onRechargeSuccess: () -> Unit) : BottomPopupView(context) {
    var success: Boolean = false
    var showFirst = false
    var mFragment: MutableList<Fragment> = ArrayList()

    /**
     * Returns the simple names of both recharge fragment classes that onShow may place in the
     * pager.
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        return mutableListOf(
            GoogleRechargeFragment::class.java.simpleName,
            ThirdRechargeFragment::class.java.simpleName
        )
    }

    /**
     * Height is 70% of ScreenUtils.getScreenHeight(), truncated, so 2000 gives 1400.
     */
    override fun getPopupHeight() = (ScreenUtils.getScreenHeight() * 0.7).toInt()

    override fun getImplLayoutId() = R.layout.layout_room_recharge_popup

    /**
     * Public and lazy, because the companion setupFirstButton reaches ivFirst through it.
     */
    val binding by lazy { LayoutRoomRechargePopupBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        // Retry only re-requests the third-party pay status, and the result comes back through the
        // observeState callback set up in onShow.
        binding.sl.config(retryAction = {
            GooglePayViewModel.refreshThirdPayStatus()
        })
    }

    override fun onShow() {
        super.onShow()
        // 第二个参数区分所观察的数据源
        GooglePayViewModel.rechargeCountLiveData.observe(
            this,
            RoomRechargeObserver(this, 0)
        )
        WalletRepository.apply {
            // This one uses the host activity as its lifecycle owner instead of the popup, so by
            // LiveData rules it stays active while the activity is started, even after the popup
            // is dismissed.
            payResultLiveData.observe(
                this@RoomRechargePopup.context as FragmentActivity,
                RoomRechargeObserver(this@RoomRechargePopup, 1)
            )
            walletLiveData.observe(
                this@RoomRechargePopup,
                RoomRechargeObserver(this@RoomRechargePopup, 2),
                true
            )
            loadWalletInfo()
        }
        GooglePayViewModel.adsLiveData.launchAndSmartPost(block = { BannerRequest().getBanner() })
        binding.sl.observeState(
            this,
            GooglePayViewModel.thirdPayLiveData,
            onSuccess = {
                GooglePayViewModel.refreshRechargeCount()
                binding.apply {
                    // Reads the current value inside onSuccess: true builds the two-tab layout,
                    // and false or null builds the single hidden Google tab.
                    if (GooglePayViewModel.thirdPayLiveData.value == true) {
                        binding.tabBar.apply {
                            visible()
                            setTabs(
                                listOf(
                                    TabBar.Tab(this@RoomRechargePopup.string(R.string.third_recharge)),
                                    TabBar.Tab(
                                        "Google Recharge",
                                        R.drawable.tabbar_top_tip_bg,
                                        R.drawable.tabbar_top_tip_bg,
                                    )),
                                action = RoomRechargeTabHighlightAction(this@RoomRechargePopup)
                            )
                        }
                        // Cleared before refilling, so repeated onSuccess calls replace the old
                        // fragments instead of adding to them.
                        mFragment.clear()
                        mFragment.addAll(
                            listOf(
                                ThirdRechargeFragment(),
                                GoogleRechargeFragment.newInstance(RoomRechargeTabSelectAction(this@RoomRechargePopup))
                            )
                        )
                        binding.pager.apply {
                            bindFragment(
                                (this@RoomRechargePopup.context as FragmentActivity).supportFragmentManager,
                                mFragment
                            )
                            binding.tabBar.setupWithViewPager(this)
                        }
                    } else {
                        binding.tabBar.apply {
                            gone()
                            setTabs(listOf(TabBar.Tab("Google Recharge")))
                        }
                        mFragment.clear()
                        mFragment.addAll(listOf(GoogleRechargeFragment.newInstance(RoomRechargeTabSwitchAction(this@RoomRechargePopup))))
                        binding.pager.apply {
                            bindFragment(
                                (this@RoomRechargePopup.context as FragmentActivity).supportFragmentManager,
                                mFragment
                            )
                            binding.tabBar.setupWithViewPager(this)
                        }
                    }
                }
            }
        )
        GooglePayViewModel.refreshThirdPayStatus()
        // Content is shown right after the status request is issued, and the tab setup arrives
        // later through onSuccess.
        binding.sl.showContent()
    }


    /**
     * Reads showFirst at call time, so showFirst must be set before calling this for the image to
     * match.
     */
    fun updateFirstVisibility() {
        if (showFirst) {
            binding.ivFirst.visible()
        } else {
            binding.ivFirst.gone()
        }
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * 刷新首充按钮并设置点击事件
         */
        @JvmStatic
        fun setupFirstButton(it: RoomRechargePopup, tab: Int) {
            // Visibility is refreshed before the click action is bound, and tab is passed
            // unchanged to RoomRechargeTabAction.
            it.updateFirstVisibility()
            it.binding.ivFirst.click(action = RoomRechargeTabAction(it, tab))
        }

    }
}
