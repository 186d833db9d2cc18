/*
 * On each tap, flips the global game-mode flag and toggles the stream mute; the game is shown only
 * while the user is on the mic.
 */
package app.liveroom

import android.view.View
import com.fenvidex.liveapp.vm.LiveRoomInfo
import app.live.request.MicManager
import app.stream.LiveStreamManager

class RoomToggleHandler(val owner: AnchorFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        LiveRoomInfo.isGameMode = !LiveRoomInfo.isGameMode
        LiveStreamManager.toggleMute()
        if (MicManager.isInMic()) {
            owner.showGame()
        }
    }
}
