/*
 * Shows the room type bottom popup only for Ticket and Key rooms, passing false for Ticket and
 * true for Key. Every other room type does nothing.
 */
package app.liveroom

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.popup.RoomTypeBottomPopup
import com.fenvidex.liveapp.vm.LiveRoomInfo

internal class RoomTypePopupLambda(private val roomType: LiveRoomInfo.RoomType, private val fragment: AnchorFragment) : () -> Unit {
    override fun invoke() {
        when (roomType) {
            LiveRoomInfo.RoomType.Ticket -> {
                // The result is discarded; requireContext() still throws when the fragment is
                // detached, before the popup is built.
                fragment.requireContext()
                val popupInfo = PopupInfo()
                // Each invocation builds a new popup with a default PopupInfo and shows it at
                // once.
                val popup: BasePopupView = RoomTypeBottomPopup(fragment.requireContext(), false)
                popup.popupInfo = popupInfo
                popup.show()
            }

            LiveRoomInfo.RoomType.Key -> {
                fragment.requireContext()
                val popupInfo = PopupInfo()

                // The true flag is the only difference from the Ticket branch.
                val popup: BasePopupView = RoomTypeBottomPopup(fragment.requireContext(), true)
                popup.popupInfo = popupInfo
                popup.show()
            }

            else -> {}
        }
    }
}
