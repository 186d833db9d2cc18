/*
 * Opens GuiZuCenterActivity using the mContext of a TXVideoBaseView.
 */
package app.homevideo.ui

import android.app.Activity
import android.content.Intent
import com.fenvidex.liveapp.homevideo.TXVideoBaseView
import com.fenvidex.liveapp.ui.my.GuiZuCenterActivity

class OpenGuiZuCenterFromViewAction(val view: TXVideoBaseView): (()->Unit) {
    override fun invoke() {
        view.mContext.also {
            Intent(it, GuiZuCenterActivity::class.java).apply {
                // Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK to start an activity.
                if (it !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(this)
            }
        }
    }
}
