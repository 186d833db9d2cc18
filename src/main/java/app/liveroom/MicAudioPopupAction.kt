/*
 * Handles a tap on an audio seat. It looks up the seat's user in AudioRoomState.audioUsers by id
 * and shows that user's detail for id 0. For any other id it opens a bottom menu whose callbacks
 * act on the anchor fragment for that seat.
 */
package app.liveroom

import com.lxj.xpopup.core.BasePopupView
import com.fenvidex.liveapp.popup.MicAudioBottomPopup
import com.fenvidex.liveapp.vm.AudioRoomState
import com.fenvidex.liveapp.vm.SimpleUser
import com.lxj.xpopup.core.PopupInfo

/**
 * Shows the user card for id 0, otherwise the audio seat menu.
 */
internal class MicAudioPopupAction(private val host: AnchorFragment) : (Int, Int, Boolean) -> Unit {
    override fun invoke(userId: Int, status: Int, isHost: Boolean) {
        with(host) {
            val user = AudioRoomState.audioUsers[userId]
            // Id 0 falls back to an empty SimpleUser when no user is stored.
            if (userId == 0) {
                showUserDetail(user?.toSimpleUser() ?: SimpleUser())
            } else {
                val popupInfo = PopupInfo()
                // Arguments are evaluated in order, so a missing user hits the elvis return before
                // the popup is built or shown; empty seats other than 0 open no menu.
                val popup: BasePopupView = MicAudioBottomPopup(
                    requireContext(),
                    status,
                    userId,
                    isHost,
                    TabSelectAction(this, userId),
                    StartGameAction(this),
                    SelectPositionAction(this, userId),
                    ShowAudioUserAction(this, user),
                    ShowAudioUserProfileAction(this, user),
                    AudioMicTipsLambda(this, user ?: return),
                    AudioUserLambda(this, user)
                )
                popup.popupInfo = popupInfo
                popup.show()
            }
        }
    }
}
