// R8-merged app runnables that ended up in this package.
package com.lxj.androidktx.qrcode

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import android.view.View
import app.live.actions.PopupActionRunnable
import app.live.request.AdViewModel
import app.live.ui3.RoomJumpHelper
import app.live.ui3.VideoDownloader
import app.liveroom.CameraFragment
import app.ui.handlers2.WelcomeAdObserver
import com.fenvidex.liveapp.popup.CheckInPopup
import com.fenvidex.liveapp.popup.CheckInSuccessPopup
import com.fenvidex.liveapp.popup.RoomActivityPopup
import com.fenvidex.liveapp.ui.WelcomeActivity
import com.fenvidex.liveapp.vm.CheckInReward
import com.fenvidex.liveapp.vm.RoomActivity
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.base.Ext
import com.lxj.androidktx.okhttp.DomainVM
import com.lxj.androidktx.okhttp.HttpCallback
import com.lxj.xpopup.core.PopupInfo
import java.io.File

/** The constructor used picks what run() does. */
class a_2 private constructor(private val kind: Int, private val a: Any?, private val b: Any?) : Runnable {
    /** The domain list arrived at the welcome screen: use it, fetch splash ads, and go on after 2 s unless an ad shows. */
    constructor(domain: DomainVM.DomainEntityItem, welcome: WelcomeActivity) : this(0, domain, welcome)

    /** A downloaded video is copied into the shared video collection. */
    constructor(file: File, callback: HttpCallback<File>) : this(1, file, callback)

    /** The camera's effect animation ends. */
    constructor(fragment: CameraFragment, callback: CameraFragment.ConnectCallback) : this(2, fragment, callback)

    /** A tapped room activity jumps once its popup is gone. */
    constructor(popup: RoomActivityPopup, activity: RoomActivity) : this(3, popup, activity)

    /** A check-in reward is shown after the check-in popup closed. */
    constructor(popup: CheckInPopup, reward: CheckInReward) : this(4, popup, reward)

    override fun run() {
        when (kind) {
            0 -> {
                val welcome = b as WelcomeActivity
                Ext.domain = (a as DomainVM.DomainEntityItem).domain
                AdViewModel.commonAds.observe(welcome, WelcomeAdObserver(welcome, 1))
                AdViewModel.refresh()
                welcome.lifecycleHandler.postDelayed(PopupActionRunnable(welcome), 2000)
            }
            1 -> saveVideo(a as File)
            2 -> (a as CameraFragment).effectAnimation.visibility = View.GONE
            3 -> {
                val popup = a as RoomActivityPopup
                RoomJumpHelper.jumpByRoomStatus(popup.context, b as RoomActivity)
            }
            4 -> {
                val popup = a as CheckInPopup
                val reward = b as CheckInReward
                CheckInSuccessPopup(popup.context, reward.awardLabel ?: "", reward.awardImg ?: "").apply {
                    popupInfo = PopupInfo()
                    show()
                }
            }
        }
    }

    private fun saveVideo(file: File) {
        val resolver = AndroidKTX.context.contentResolver
        val now = System.currentTimeMillis()
        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values: ContentValues = VideoDownloader.buildMediaValues(file, now)
            val uri = resolver.insert(collection, values) ?: return
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        } else {
            resolver.insert(collection, VideoDownloader.buildLegacyMediaValues(file, now))
        }
    }
}
