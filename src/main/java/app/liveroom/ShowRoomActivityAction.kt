/*
 * Opens the room activity popup at full width, with no shadow background and no dismissal on
 * outside touch, by assigning a prepared PopupInfo before show.
 */
package app.liveroom

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.popup.RoomActivityPopup

class ShowRoomActivityAction(private val f: LiveRoomFragment2) : () -> Unit {
    override fun invoke() {
        f.apply {
            val popupInfo = PopupInfo().apply {
                isDismissOnTouchOutside = false
                popupWidth = MATCH_PARENT
                isViewMode = false
                hasShadowBg = false
            }
            val view = RoomActivityPopup(requireContext()).apply {
                this.popupInfo = popupInfo
            }
            view.show()
        }
    }
}
