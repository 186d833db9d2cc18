package app.live.request

import android.app.Activity
import com.blankj.utilcode.util.Utils

/**
 * Posts true to loginLiveData in onForeground and false in onBackground, logging each transition.
 */
class ForegroundListener : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity?) {
        AppVM.loginLiveData.postValueAndSuccess(true)
        OssLogUploader.appendLog("Host resume foreground")
    }

    override fun onBackground(activity: Activity?) {
        AppVM.loginLiveData.postValueAndSuccess(false)
        OssLogUploader.appendLog("Host enter background")
    }
}
