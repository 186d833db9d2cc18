/*
 * Sets up process-wide libraries once, when the application starts: toast style, shared HTTP
 * headers with an auth interceptor, network and activity lifecycle listeners, crash capture, popup
 * and pull-to-refresh defaults, sharing, Twitter, push messaging, attribution SDKs, SVGA parsing
 * and the live and VOD player. All of it runs in sequence inside onCreate on the main thread. The
 * nested ActivityScreenGuard is handed to a lifecycle dispatcher during that sequence. For each
 * activity it decides from the login state and the user's screenshot permission whether to add
 * FLAG_SECURE, and it forwards pause and resume to Adjust.
 */
package com.fenvidex.liveapp

import android.app.Activity
import android.graphics.Color
import android.net.http.HttpResponseCache
import android.os.Build
import android.util.Log
import android.view.WindowManager
import androidx.multidex.MultiDexApplication
import cn.rainbowlive.patch.KsyPatch
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.o0_2
import com.blankj.utilcode.util.q0_2
import com.blankj.utilcode.util.r0_2
import com.blankj.utilcode.util.LanguageUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.util.DirManager
import com.lxj.androidktx.util.TypeFaceExt
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXPlayerGlobalSetting
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import config.DebugSwitch
import app.live.request.AppVM
import app.live.request.AttributionListener
import app.live.request.SharedHolder
import holder.ContextHolder
import app.live.ui3.AuthInterceptor
import java.io.File
import lifecycle.AppLifecycleCallbacks
import live.LiveBaseListener
import com.lxj.xpopup.XPopup
import share.ShareSdk
import startup.StartupInitializer
import xcrash.ICrashCallback
import xcrash.XCrash

class App : MultiDexApplication() {
    companion object {
        const val ZERO = 0
    }


    // Blocks screenshots outside LiveActivity unless the logged-in user is allowed to take them
    class ActivityScreenGuard : Utils.ActivityLifecycleCallbacks() {
        /**
         * A logged-out user always ends with allowScreenShot false, so every window except
         * LiveActivity's becomes secure.
         */
        override fun onActivityCreated(activity: Activity) {
            var allowScreenShot = false
            if (AppVM.isLoggedIn()) {
                // A logged-in user whose data has not loaded yet (null value) counts as allowed;
                // only an explicit false from canScreenShot blocks.
                allowScreenShot = AppVM.userLiveData.value?.canScreenShot() ?: true
            }
            // The match is on the simple class name, so any activity class named LiveActivity, in
            // any package, is exempt.
            if (!allowScreenShot && activity.javaClass.simpleName != "LiveActivity") {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Paired with Adjust.onResume below, so the SDK sees each activity's pause and resume.
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
            // The check repeats on every resume, but it only ever adds FLAG_SECURE; nothing here
            // clears it, so a window stays secure even after the user gains permission.
            var allowScreenShot = false
            if (AppVM.isLoggedIn()) {
                allowScreenShot = AppVM.userLiveData.value?.canScreenShot() ?: true
            }
            if (!allowScreenShot && activity.javaClass.simpleName != "LiveActivity") {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Later steps read AndroidKTX.context, so this initialisation has to run before them.
        AndroidKTX.init(this, false)
        (ToastUtils.getDefaultMaker()).apply {
            setGravity(17, 0, 0)
            setBgResource(R.drawable.img_shape_toast)
            setTextColor(color(R.color.white))
            setTextSize(18)
        }
        LogUtils.getConfig().setLogSwitch(false)
        // 设置 App 字体
        TypeFaceExt.loadTypeFace()
        // These header values are computed once, at startup: the two locale values, the device id
        // and google_user_token are not refreshed here if they change later, and AuthInterceptor
        // runs on requests made through OkExt.
        OkExt.headers(
            arrayOf(
                "Authorization" to "",
                "app_version" to "1.6.4",
                "Platform" to "Android",
                "Locale" to LanguageUtils.getAppContextLanguage().language,
                "phone_system" to "${Build.MANUFACTURER} ${(Build.MODEL?.trim()?.replace(Regex(""), "") ?: "")} Android ${Build.VERSION.RELEASE}",
                "machine_code" to DeviceUtils.getUniqueDeviceId(),
                "channel_id" to "GooglePlay",
                "google_user_token" to this.sp().getString("google_user_token", "").toString(),
                "systemLocale" to LanguageUtils.getSystemLanguage().language
            )
        ).interceptors(AuthInterceptor())
            .setGlobalFailHandler {

            }
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        com.blankj.utilcode.util.NetworkUtils.registerNetworkStatusChangedListener(app.live.request.NetworkStateListener())
        // Hands the guard to utilcode's activity lifecycle dispatcher on the UI thread
        val screenGuard = ActivityScreenGuard()
        val lifecycleImpl = q0_2.g
        val stubActivity = q0_2.h
        // The guard is registered only when q0_2.h is non-null; otherwise no activity gets
        // FLAG_SECURE from it.
        if (stubActivity != null) {
            r0_2.k(o0_2(lifecycleImpl, stubActivity, screenGuard))
        }
        XCrash.InitParameters().apply {
            this.a = AppUtils.getAppVersionName()
            this.b = DirManager.getCrashDir()
            this.e = true
            this.g = true
            this.i = true
            this.d = 512
            this.c = 1000
            this.f = ICrashCallback { _, _ -> }
            // XCrash.init is called inside apply so it receives this parameter object after every
            // field above is set.
            XCrash.init(this@App, this)
        }

        XPopup.setPrimaryColor(color(R.color.mask_main))
        XPopup.setAnimationDuration(200)
        popup.TouchPopupHost.popupStyle = 1

        // These creators are global defaults, so they must be set before any SmartRefreshLayout is
        // built.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> MaterialHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> ClassicsFooter(context) }
        ShareSdk.initialize(this)
        ShareSdk.debugEnabled = false
        Twitter.initialize(
            TwitterConfig.Builder(this)
                .twitterAuthConfig(TwitterAuthConfig("", ""))
                .debug(false)
                .build()
        )
        StartupInitializer.initialize(this)

        // Only the outcome is logged; the token itself is not read here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            Log.d("tag", "token fetched: ${task.isSuccessful}")
        }
        FirebaseMessaging.getInstance().subscribeToTopic("fenvidex").addOnCompleteListener { Log.d("tag", "subscribe over")  }
        try {
            // The patch is applied only on API 28 and above, and any exception it throws is
            // printed so the rest of startup still runs.
            if (Build.VERSION.SDK_INT >= 28) {
                KsyPatch.patch()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        com.opensource.svgaplayer.SVGAParser.shareParser().init(this, com.opensource.svgaplayer.SVGACache.Type.FILE)
        // Installs the default HTTP response cache with a cap of 200 × 1024 × 1024 = 209,715,200
        // bytes.
        HttpResponseCache.install(File(DirManager.getCacheDir(), ""), 200L * 1024 * 1024)
        DebugSwitch.enabled = false
        AppsFlyerLib.getInstance().init("", AttributionListener(), AndroidKTX.context)
        AppsFlyerLib.getInstance().start(AndroidKTX.context)
        AppsFlyerLib.getInstance().setDebugLog(false)
        val config = AdjustConfig(AndroidKTX.context, "", AdjustConfig.ENVIRONMENT_PRODUCTION)
        val adjustId = SharedHolder.sp().getString("machine_code_adjust", "")
        // The machine_code_adjust header is added only when the stored value is non-empty; a null
        // or empty value skips it.
        if (!adjustId.isNullOrEmpty()) {
            OkExt.headers(
                arrayOf(
                    "machine_code_adjust" to (SharedHolder.sp().getString("machine_code_adjust", "") ?: "")
                )
            )
        }
        // The attribution listener and log level are set before Adjust.onCreate, which takes this
        // config.
        config.setOnAttributionChangedListener {
            Log.e("adjustAttribution", "${it?.trackerName}")
        }
        config.setLogLevel(LogLevel.ERROR)
        Adjust.onCreate(config)
        ContextHolder.context = applicationContext
        LogUtils.getConfig().setLogSwitch(false)
        TXLiveBase.getInstance().setLicence(
            AndroidKTX.context,
            "https://license.vod2.myqcloud.com/license/v2/YOUR_LICENCE_ID/v_cube.license",
            ""
        )
        TXLiveBase.setListener(LiveBaseListener())
        TXLiveBase.updateNetworkTime()
        // 设置 Vod 播放器缓存
        TXPlayerGlobalSetting.setMaxCacheSize(4096)
        TXPlayerGlobalSetting.setCacheFolderPath(DirManager.getShortVideoCache())
    }
}
