/*
 * Builds a LoadingPopupView and returns it without showing it; the caller decides when to show and
 * dismiss it.
 */
package app.live.actions

import android.content.Context
import app.task.PopupPoster
import com.lxj.xpopup.impl.LoadingPopupView

class LoadingPopupFactory(private val context: Context) : () -> LoadingPopupView {

    override fun invoke(): LoadingPopupView {
        val info = com.lxj.xpopup.core.PopupInfo()
        // A short 200 ms animation, and taps outside the popup don't close it, so the user can't
        // cancel the indicator by tapping away.
        info.animationDuration = 200
        info.isDismissOnTouchOutside = false
        val view = LoadingPopupView(context, 0)
        view.c = null
        if (view.a != null) {
            // The view is handed to PopupPoster only when that member is already non-null.
            PopupPoster.postPopupTask(view)
        }
        view.popupInfo = info
        return view
    }
}
