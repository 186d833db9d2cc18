/*
 * Runs the splash screen. A two-second CountDownWorker, built lazily, shows each tick through
 * CountdownTextUpdater and ends in onCountDownFinished. That method clears pending handler work
 * and starts WelcomeLoginCheckAction through doOnceIn. Login success events go to
 * WelcomeAdObserver. The shared splash-ad and domain LiveData are emptied both when the view is
 * set up and on destroy.
 */
package com.fenvidex.liveapp.ui

import android.util.Log
import app.live.request.AdViewModel
import app.live.request.HomeViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.r0_2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.base.Ext
import com.lxj.androidktx.core.doOnceIn
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.livedata.LifecycleHandler
import com.lxj.androidktx.okhttp.DomainVM
import com.lxj.androidktx.util.CountDownWorker
import com.fenvidex.liveapp.databinding.ActivityWelcomeBinding
import app.ui.handlers2.WelcomeAdObserver
import app.ui.handlers2.WelcomeLoginCheckAction

class WelcomeActivity: AdaptActivity<ActivityWelcomeBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0

        fun bindingOf(activity: WelcomeActivity): ActivityWelcomeBinding = activity.binding
    }

    val vm by lazy { getVM(HomeViewModel::class.java) }
    val lifecycleHandler by lazy { LifecycleHandler(this) }


    /**
     * Kept as a Lazy object rather than a delegate, so the worker is built only when its value is
     * first read.
     */
    val countDownLazy = lazy {
        CountDownWorker(
            this,
            countDownSec = 2,
            action = EnterMainAction(this),
            updater = CountdownTextUpdater(this)
        )
    }

    val fromNotificationLazy = lazy {
        // False when the intent or the extra is missing.
        intent?.getBooleanExtra("fromNotification", false) ?: false
    }

    override fun initData() {


        val liveList = intent.getSerializableExtra("liveList") as? ArrayList<*>

        // A non-empty liveList only shows a toast here.
        liveList?.takeIf { it.isNotEmpty() }?.let {
            ToastUtils.showShort("enter live!!!")
        }

        LiveEventBus.get<Any?>("LoginSuccess").observe(this, WelcomeAdObserver(this, 0))

    }

    override fun initView() {

        // Detaches this activity's observers and nulls the shared values, so a value from an
        // earlier splash is not delivered again.
        clearSplashAds()


        Ext. domain = "https://app.example/api/"

        com.lxj.androidktx.okhttp.DomainVM.getDomain {
            r0_2.k(com.lxj.androidktx.qrcode.a_2(it, this))
        }
    }

    fun onCountDownFinished(pairs: Array<out Pair<String, Any?>>? = null) {
        // Drops every pending post on lifecycleHandler before the login check runs under the
        // enterMain key with a 5000 ms window.
        lifecycleHandler.removeCallbacksAndMessages(null)
        doOnceIn("enterMain", 5000, WelcomeLoginCheckAction(this, null))
    }


fun clearSplashAds() {
    AdViewModel.commonAds.removeObservers(this)
    DomainVM.getDomainData().removeObservers(this)
    DomainVM.getDomainData().value = null
    AdViewModel.commonAds.value = null
    LogUtils.log(Log.DEBUG, "WelcomeActivity", "splashAds.removeObservers")
}

    override fun onDestroy() {
        super.onDestroy()
        // Clears the observers and values again, so nothing registered for this activity stays
        // attached after it is destroyed.
        clearSplashAds()
    }
}
