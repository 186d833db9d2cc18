/*
 * Click handler on the pack preview popup that opens a BackSendVipPopup. When that popup reports a
 * user id, PackGiveCallback gives the previewed pack to that user.
 */
package app.live.actions

import android.view.View
import com.fenvidex.liveapp.popup.BackSendVipPopup
import com.fenvidex.liveapp.popup.PackPreviewPopup

class BackSendVipClickListener(private val popup: PackPreviewPopup) : (View) -> Unit {

    override fun invoke(v: View) {
        val info = com.lxj.xpopup.core.PopupInfo()
        val view = BackSendVipPopup(
            popup.context,
            PackGiveCallback(popup)
        )
        view.popupInfo = info
        view.show()
    }
}
