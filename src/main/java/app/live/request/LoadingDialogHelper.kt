/*
 * Keeps one loading popup over the top activity and does all showing and hiding on the main
 * thread, so callers on any thread can use it. dismiss() hides the popup 200 ms later, using this
 * object as the message token. show() first removes messages with that token, so a show that comes
 * inside the window keeps the current popup.
 */
package app.live.request

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/** Shared loading popup helper. */
object LoadingDialogHelper {

    var loadingPopup: LoadingPopupView? = null
    var mainHandler = Handler(Looper.getMainLooper())
    val dismissRunnable = Runnable {
        if (loadingPopup != null) loadingPopup!!.dismiss()
    }

    /**
     * 关闭加载动画
     */
    fun dismiss() {
        mainHandler.removeCallbacks(dismissRunnable)
        mainHandler.post {
            loadingPopup?.let { popup ->
                mainHandler.postAtTime({
                    if (popup.isShow) {
                        popup.dismiss()
                    }
                    // Clearing the field makes the next show() build a new popup against whichever
                    // activity is then on top.
                    loadingPopup = null
                }, LoadingDialogHelper, SystemClock.uptimeMillis() + 200)
            }
        }
    }
    fun show() {
        mainHandler.post {
            // Example: dismiss at 0 ms and show at 100 ms, so the hide set for 200 ms is dropped
            // and the popup stays.
            mainHandler.removeCallbacksAndMessages(LoadingDialogHelper)
            loadingPopup?.let {
                if (!it.isShow) {
                    it.show()
                }
            }
            ?: run {
                loadingPopup = XPopup.Builder(ActivityUtils.getTopActivity())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(false)
                    .asLoading()
                    .apply {show()}
            }
        }
    }
}
