package app.live.request

import android.app.Activity
import com.blankj.utilcode.util.n0_2

/**
 * Posts true to loginLiveData on a and false on b, logging each transition.
 */
class ForegroundListener : n0_2.c_2 {
    override fun a(activity: Activity?) {
        AppVM.loginLiveData.postValueAndSuccess(true)
        OssLogUploader.appendLog("Host resume foreground")
    }

    override fun b(activity: Activity?) {
        AppVM.loginLiveData.postValueAndSuccess(false)
        OssLogUploader.appendLog("Host enter background")
    }
}
