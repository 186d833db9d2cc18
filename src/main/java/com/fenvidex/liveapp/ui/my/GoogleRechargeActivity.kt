/*
 * Builds the recharge screen in three steps: it sets up view clicks, subscribes to the wallet and
 * billing LiveData, and chooses the pager layout once the third-party pay status arrives. initData
 * registers the observers before starting any load, so the first results reach them. Each success
 * of the status request clears the shared fragments list and binds the pager again. When the
 * status is true it shows two pages (third-party, then Google) and a visible tab bar; otherwise it
 * shows a single Google page and hides the tab bar. onResume runs the in-app product query again
 * on every return to the screen.
 */
package com.fenvidex.liveapp.ui.my

import app.live.actions.PopupActionRunnable
import android.view.View
import androidx.fragment.app.Fragment
import app.billing.BannerRequest
import app.billing.GooglePayViewModel
import app.billing.QueryInAppProductsAction
import com.lxj.androidktx.base.PagerLazyFragment
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.TabBar
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityGoogleRechargeBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.vm.Ad
import app.ui.handlers.GoogleRechargeTabClickListener as FirstIconClickListener
import app.ui.handlers.GoogleRechargeFragment
import app.ui.handlers.GoogleRechargeObserver
import app.ui.handlers.ThirdRechargeFragment
import app.live.ui3.RoomJumpHelper
import app.live.ui3.UrlHelper
import app.live.ui2.NoopObserver
import app.live.request.AppVM
import app.live.request.WalletRepository
import com.fenvidex.liveapp.ui.my.TabBarUpdater as GoogleRechargeTabBarUpdater
import com.fenvidex.liveapp.ui.my.TabSelectListener as GoogleRechargeTabSelectListener
import com.fenvidex.liveapp.ui.my.TabChangeListener as GoogleRechargeTabChangeListener

/**
 * Google 充值界面
 */
class GoogleRechargeActivity : BaseTitleBarActivity<ActivityGoogleRechargeBinding>() {
    /**
     * Read by updateFirstIconVisibility; it starts false, so the first-recharge icon stays hidden
     * until something sets it true and the update runs again.
     */
    var firstIconVisible = false

    /**
     * The pager is bound to this list, which is cleared and refilled on each status success so
     * that repeated results don't stack duplicate pages.
     */
    var fragments: MutableList<Fragment> = ArrayList()

    companion object {
        const val DEFAULT_TAB = 0

        // Updates the first-recharge icon and binds its click handler
        @JvmStatic
        fun showFirstIcon(activity: GoogleRechargeActivity, index: Int) {
            // Visibility is applied from firstIconVisible first, and the click handler is then
            // bound with the given index.
            activity.updateFirstIconVisibility()
            activity.childBinding.ivFirst.click(action = FirstIconClickListener(activity, index))
        }
    }

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.charge_money))
        // Posting defers the runnable until the view's message queue reaches it, which is after
        // this setup has finished.
        childBinding.tv1.post(PopupActionRunnable(this))

        // The income shortcut is shown only when the cached user has enableWithdraw set to true; a
        // null user or false leaves the view as the layout defines it.
        if (AppVM.userLiveData.value?.enableWithdraw == true) {
            childBinding.ivIncome.visible()
            childBinding.ivIncome.click {
                UrlHelper.openWebPage(UrlHelper.appendCommonParams(UrlHelper.withDrawUrl), string(R.string.income))
            }
        }

        // Retry requests the third-party pay status again, which runs the success branch in
        // initData again.
        childBinding.sl.config(retryAction = RefreshClickListener)

        childBinding.banner.setIndicator(childBinding.indicator, false)
        childBinding.banner.visible()
    }

    fun updateFirstIconVisibility() {
        if (firstIconVisible) {
            childBinding.ivFirst.visible()
        } else {
            childBinding.ivFirst.gone()
        }
    }

    /**
     * Maps a banner position to its ad and hands the jump to RoomJumpHelper; pos must be a valid
     * index into list or the lookup throws.
     */
    class AdClickListener(private val list: ArrayList<Ad>, private val activity: GoogleRechargeActivity) : (Int) -> Unit {
        override fun invoke(pos: Int) {
            val ad = list[pos]
            RoomJumpHelper.jumpByAd(activity, ad)
        }
    }

    override fun initData() {
        // Observers are registered before any load call so that the results posted by the loads
        // below are delivered to them.
        GooglePayViewModel.rechargeCountLiveData.observe(this, GoogleRechargeObserver(this, 0))
        GooglePayViewModel.adsLiveData.observe(this, GoogleRechargeObserver(this, 1))
        WalletRepository.payResultLiveData.observe(this, NoopObserver.instance)
        WalletRepository.walletLiveData.observe(this, GoogleRechargeObserver(this, 2), true)
        WalletRepository.loadWalletInfo()
        // The banner request's result is posted into adsLiveData, which the observer registered
        // above receives.
        GooglePayViewModel.adsLiveData.launchAndSmartPost(block = { BannerRequest().getBanner() })

        // Runs on every successful thirdPayLiveData result, not only the first, and refreshes the
        // recharge count each time.
        childBinding.sl.observeState(this, GooglePayViewModel.thirdPayLiveData, onSuccess = {
            //刷新充值次数
            GooglePayViewModel.refreshRechargeCount()
            if (GooglePayViewModel.thirdPayLiveData.value == true) {//新充值方式
                childBinding.tabBar.visible()
                childBinding.tabBar.setTabs(
                    listOf(
                        TabBar.Tab(string(R.string.new_recharge)),
                        TabBar.Tab("Google Recharge", R.drawable.tabbar_1, R.drawable.tabbar_1)
                    ), onTabClick = GoogleRechargeTabBarUpdater(this@GoogleRechargeActivity)
                )
                // 设置滑动切换绑定
                fragments.clear()
                // Page order must match tab order: index 0 is the third-party page and index 1 the
                // Google page.
                fragments.addAll(
                    listOf<PagerLazyFragment<*>>(
                        ThirdRechargeFragment(),
                        GoogleRechargeFragment.newInstance(GoogleRechargeTabSelectListener(this@GoogleRechargeActivity))
                    )
                )
                childBinding.pager.bindFragment(supportFragmentManager, fragments)
                // Linked after bindFragment so that the tab bar sees the pages that were just
                // bound.
                childBinding.tabBar.setupWithViewPager(childBinding.pager)
            } else {//google充值方式
                // With a single method the tab bar is hidden, but it is still given one tab and
                // linked, which keeps the tabs and pages consistent.
                childBinding.tabBar.gone()
                childBinding.tabBar.setTabs(listOf(TabBar.Tab("Google Recharge")))
                // 设置滑动切换绑定
                fragments.clear()
                fragments.addAll(listOf(GoogleRechargeFragment.newInstance(GoogleRechargeTabChangeListener(this@GoogleRechargeActivity))))
                childBinding.pager.bindFragment(supportFragmentManager, fragments)
                childBinding.tabBar.setupWithViewPager(childBinding.pager)
            }
        })

        // 获取是否是谷歌充值方式,刷新支付状态
        GooglePayViewModel.refreshThirdPayStatus()

        // The loading state stays until the status request answers through observeState.
        childBinding.sl.showLoading()
    }


    /**
     * A stateless object, so the retry action can be passed around without holding a reference to
     * the activity.
     */
    object RefreshClickListener : (View) -> Unit {
        override fun invoke(v: View) {
            GooglePayViewModel.refreshThirdPayStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume constructs a new QueryInAppProductsAction with GooglePayViewModel as the
        // receiver; the result is discarded, so any effect comes from constructing it.
        GooglePayViewModel.run { QueryInAppProductsAction() }
    }
}
