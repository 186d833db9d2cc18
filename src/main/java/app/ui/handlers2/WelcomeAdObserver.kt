/*
 * Observes data for the welcome screen and acts on the kind fixed at construction. With kind 0,
 * any emission finishes the screen. Otherwise the value is taken as a list of Ad, one is picked at
 * random and loaded into the ad image. Once the image loads, a countdown starts that can be
 * skipped by a tap. Tapping the ad leaves for the login screen or the main screen.
 */
package app.ui.handlers2

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import app.live.request.AppVM
import app.live.request.HeartManager
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.doOnceIn
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.ui.MainActivity
import com.fenvidex.liveapp.ui.WelcomeActivity
import com.fenvidex.liveapp.ui.login.UnLoginActivity
import com.fenvidex.liveapp.ui.my.SettingActivity
import com.fenvidex.liveapp.vm.Ad

/**
 * Welcome 页面广告闪屏相关观察者
 * kind 为 0 时关闭页面，其余情况展示随机一条闪屏广告
 */
class WelcomeAdObserver(
    @JvmField val owner: WelcomeActivity,
    @JvmField val kind: Int,
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                owner.finish()
            }
            else -> {
                // The cast is unchecked, so a null or empty list simply leaves the screen
                // untouched.
                val ads = value as java.util.ArrayList<Ad>?
                if (ads != null && ads.isNotEmpty()) {
                    val ad = ads.random()
                    LogUtils.log(Log.DEBUG, "WelcomeActivity", "splashAds.observe")
                    owner.binding.ivAd.load(ad.imgUrlCommon, 0, 0, false, false, 0f, 0f, 0,
                        false, true, false, false, 0, 0, { _ ->
                            // 广告图加载完成后显示倒计时，可点击跳过
                            owner.lifecycleHandler.removeCallbacksAndMessages(null)
                            owner.binding.tvTime.visible()
                            owner.countDownLazy.value.start()
                            // Tapping the timer ends the countdown at once through
                            // onCountDownFinished.
                            owner.binding.tvTime.click {
                                owner.onCountDownFinished()
                            }
                        })
                    owner.binding.ivAd.click {
                        val pairs = arrayOf(Pair("ad", ad))
                        // Queued callbacks are dropped here as well, so only this tap moves the
                        // screen on.
                        owner.lifecycleHandler.removeCallbacksAndMessages(null)
                        // doOnceIn under "enterMain" with a 5000 ms window makes repeated taps
                        // navigate only once.
                        owner.doOnceIn("enterMain", 5000L) {
                            if (!AppVM.isLoggedIn()) {
                                val loginIntent = Intent(owner, UnLoginActivity::class.java)
                                if (owner !is Activity) {
                                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                owner.startActivity(loginIntent)
                            } else {
                                // A logged-in user gets the heart started before MainActivity
                                // opens, and the chosen ad is packed into its extras under "ad".
                                HeartManager.startUserHeart()
                                val mainIntent = Intent(owner, MainActivity::class.java)
                                if (owner !is Activity) {
                                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                mainIntent.putExtras(pairs.toBundle()!!)
                                owner.startActivity(mainIntent)
                                // When fromNotificationLazy holds true, SettingActivity starts
                                // right after MainActivity, so it opens on top of it.
                                if (owner.fromNotificationLazy.value) {
                                    val settingIntent = Intent(owner, SettingActivity::class.java)
                                    if (owner !is Activity) {
                                        settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    owner.startActivity(settingIntent)
                                }
                            }
                            // Both branches finish the welcome screen, so it leaves the back
                            // stack.
                            owner.finish()
                        }
                    }
                }
            }
        }
    }
}
