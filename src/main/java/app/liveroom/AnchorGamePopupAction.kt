/*
 * Opens the anchor's game picker popup on click. It passes the room's current game id and
 * background id, using empty strings when liveInfo or either field is null. It also passes
 * callbacks that apply the chosen game and background back on the fragment.
 */
package app.liveroom

import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.popup.AnchorGamePopup
import com.lxj.xpopup.core.PopupInfo

internal class AnchorGamePopupAction(private val host: AnchorFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        with(host) {
            val popupInfo = PopupInfo()
            popupInfo.isDestroyOnDismiss = true
            popupInfo.enableDrag = false
            popupInfo.isViewMode = true
            val popup: BasePopupView = AnchorGamePopup(
                requireActivity(),
                liveInfo?.gameId ?: "",
                liveInfo?.liveRoomBackground?.id ?: "",
                SetGameIdAction(this),
                SetBackgroundAction(this)
            )
            popup.popupInfo = popupInfo
            popup.show()
        }
    }
}
