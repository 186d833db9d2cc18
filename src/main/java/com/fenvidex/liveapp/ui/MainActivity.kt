/*
 * Hosts the three-tab main screen and routes a launch ad to its target. initData connects shared
 * LiveData sources to MainObserver instances, which an index tells apart. It also starts the
 * check-in and login loads and binds the fragment list to a pager that only the tab buttons can
 * move. initView acts once on an Ad passed in the intent, then caches the Adjust id after a delay.
 * On restart, a floating player is rebuilt while a stream URL is still stored, and starting a live
 * broadcast waits on the live agreement popup.
 */
package com.fenvidex.liveapp.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.handlers.MineFragment
import app.live.request.AppVM
import app.live.request.CheckInViewModel
import app.live.request.HomeViewModel
import app.live.request.SystemNoticeStore
import com.adjust.sdk.Adjust
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.base.WebActivity
import com.lxj.androidktx.core.bindFragment
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.doOnceIn
import com.lxj.androidktx.core.doubleBackToFinish
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.postDelay
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toBundle
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityMainBinding
import com.fenvidex.liveapp.popup.LiveAgreePopup
import com.fenvidex.liveapp.ui.live.LiveActivity
import com.fenvidex.liveapp.ui.my.BackpackDetailActivity
import com.fenvidex.liveapp.ui.my.DailyTaskActivity
import com.fenvidex.liveapp.ui.my.GameCenterActivity
import com.fenvidex.liveapp.ui.my.GoogleRechargeActivity
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity
import com.fenvidex.liveapp.ui.my.ShopActivity
import com.fenvidex.liveapp.vm.Ad
import com.fenvidex.liveapp.widget.floatview.FloatPlayView
import storage.AppStorage
import app.live.ui3.UrlHelper
import app.ui.handlers2.LiveLaunchAction
import app.ui.handlers2.MainHomeTabClick
import app.ui.handlers2.MainMyTabClick
import app.ui.handlers2.MainObserver
import app.ui.handlers2.MainPageChangeCallback
import app.ui.handlers2.MainPermissionClick
import app.ui.handlers2.MainRankIconClick
import app.ui.handlers2.MainStartLiveAction
import app.ui.handlers2.MainVideoTabClick
import app.livelist.HomeFragment
import com.fenvidex.liveapp.homevideo.VideoFragment

class MainActivity: AdaptActivity<ActivityMainBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Gives classes outside the activity access to its binding.
         */
        fun bindingOf(activity: MainActivity): ActivityMainBinding = activity.binding
    }

    /**
     * Index 0 is HomeFragment, 1 VideoFragment and 2 MineFragment. Tab clicks and the page callback
     * rely on this order.
     */
    val vm by lazy { getVM(HomeViewModel::class.java) }
    /**
     * Built eagerly with one instance per tab and handed to the pager by bindFragment at the end
     * of initData. Pager positions follow this list.
     */
    val fragments: List<Fragment> = arrayListOf(
        HomeFragment(), VideoFragment(), MineFragment()
    )
    private val liveVM by lazy { getVM(CheckInViewModel::class.java) }

    override fun initData() {
        // The second argument tells MainObserver which source fired: 0 is network state, 1 is the
        // unread notice count and 2 is check-in info.
        AppVM.networkStateLiveData.observe(this, MainObserver(this, 0))
        SystemNoticeStore.unreadCount.observe(this, MainObserver(this, 1), true)

        this.liveVM.checkInInfo.observe(this, MainObserver(this, 2))
        this.liveVM.loadCheckInInfo()
        this.vm.getXtLogins()

        // Swiping is turned off, so the page changes only through the tab buttons below. Each
        // click builds a fresh handler object.
        binding.mainPager.isUserInputEnabled = false
        binding.ivHome.click { MainHomeTabClick(this).invoke(it) }
        binding.ivVideo.click { MainVideoTabClick(this).invoke(it) }
        binding.ivRank.click { MainRankIconClick(this).invoke(it) }
        binding.ivMy.click { MainMyTabClick(this).invoke(it) }

        // MainPageChangeCallback reacts to the page changes that the tab clicks cause.
        binding.mainPager.registerOnPageChangeCallback(MainPageChangeCallback(this))

        binding.ivCamera.click(2000) { MainPermissionClick(this).invoke(it) }
        binding.mainPager.bindFragment(this, fragments)

    }




    override fun initView() {
        // The ad is optional; without it, only the delayed Adjust step below runs. jumpType picks
        // the target, and values with no branch, such as 3 or 9, do nothing.
        val ad = intent.getSerializableExtra("ad") as Ad?
        if (ad != null) {
            ad.apply {
                when (jumpType) {
                    //无操作
                    0 -> {}
                    1 -> WebActivity.start(url = getFullUrl())
                    // Opens the live room with a list holding only this ad's anchor.
                    2 -> LiveActivity.start(
                        this@MainActivity,
                        list = listOf(anchormanLiveVO!!))
                    // Hands the jump URL, with the common parameters appended, to any app that can
                    // view it.
                    4 -> startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(UrlHelper.appendCommonParams(jumpUrl))
                        )
                    )
                    5 -> {
                        val intent = Intent(this@MainActivity, GoogleRechargeActivity::class.java)
                        if (this@MainActivity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    6 -> {
                        val intent = Intent(this@MainActivity, GuiZuCenterActivity::class.java)
                        if (this@MainActivity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    7 -> {
                        // The goods page opens in WebActivity with the common parameters added.
                        val goodsUrl = UrlHelper.goodsUrl
                        WebActivity.start(
                            url = UrlHelper.appendCommonParams(goodsUrl)
                        )
                    }
                    8 -> {
                        val intent = Intent(this@MainActivity, ShopActivity::class.java)
                        if (this@MainActivity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    10 -> {
                        // 游戏ID，跳转到游戏中心
                        val gameId = jumpUrl
                        // Here jumpUrl carries the game id. For example, a jumpUrl of "42" reaches
                        // GameCenterActivity as the extra gameId = "42".
                        val pair = Pair("gameId", gameId)
                        val intent = Intent(this@MainActivity, GameCenterActivity::class.java)
                        if (this@MainActivity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val bundle = arrayOf(pair).toBundle()!!
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    11 -> {
                        // 跳转到背包详情页面
                        val intent = Intent(this@MainActivity, BackpackDetailActivity::class.java)
                        if (this@MainActivity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    12 -> {
                        // 跳转到大转盘活动页
                        UrlHelper.openWebPage(
                            UrlHelper.appendCommonParams(UrlHelper.bigWheelUrl),
                            string(R.string.carnival_activity)
                        )
                    }
                    13 -> {
                        //跳转到每日任务界面
                        val intent = Intent(this@MainActivity, DailyTaskActivity::class.java)
                        if (this@MainActivity !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                }
            }
        }

        // Waits ten seconds before reading the Adjust id. The id is stored under
        // machine_code_adjust only when it is non-null and non-empty, so a missing id leaves any
        // earlier stored value in place.
        postDelay(10_000){
            val adid = Adjust.getAdid()
            if(adid?.isNotEmpty() == true) {
                // 缓存 Adjust 的 adid 到本地
                sp().edit().putString("machine_code_adjust", adid).apply()
            }
        }

    }

    override fun onBackPressed() {
        // Back presses go through doubleBackToFinish with the left_back_toast_tip message instead
        // of closing the screen at once.
        doubleBackToFinish(toastMsg = string(R.string.left_back_toast_tip))
    }

    /** The floating player of the room last left, while its stream plays on. */
    private var floatView: FloatPlayView? = null

    override fun onRestart() {
        super.onRestart()
        LogUtils.a("XToast", "main onRestart")
        // A room left with its stream kept (PLAY_URL, LiveRoomFragment2.clearRoomState) plays on
        // in the floating player; its tap returns to that room, its close removes it.
        (floatView?.parent as? ViewGroup)?.removeView(floatView)
        // Any earlier floating player has just been detached, so repeated restarts never stack two
        // players. A new one is added at the bottom-end corner with wrap-content size only while
        // PLAY_URL is non-empty; otherwise the field becomes null.
        floatView = if (AppStorage.get("PLAY_URL", "").isNotEmpty()) FloatPlayView(this).also {
            addContentView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        } else null
    }

    fun showAgreementOrStartLive(){
        // Until the agreement is accepted, the popup is shown with MainStartLiveAction as its
        // callback. Once agreed, LiveLaunchAction runs through doOnceIn under the key
        // MainStartLive with a 4000 ms window.
        if (!LiveAgreePopup.isAgreed) {
            val popupInfo = PopupInfo()
            popupInfo?.apply {
                val agreePop = LiveAgreePopup(this@MainActivity, MainStartLiveAction(this@MainActivity))
                agreePop.popupInfo = this
                agreePop.show()
            }
        } else {
            this.doOnceIn("MainStartLive", 4000, LiveLaunchAction(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // Cached notices are reloaded on every resume, including returns from any screen opened
        // here.
        SystemNoticeStore.loadCachedNotices()
        LogUtils.a("XToast", "main onResume")
    }

}
