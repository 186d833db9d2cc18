/*
 * On a view click, opens the live menu popup for the current anchor, then asks the chat view model
 * for that anchor's real-time data.
 */
package app.liveroom

import app.liveroom.AnchorFragment as LiveAudioFragment
import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.popup.LiveMenuPopup

class ShowMenuAction(private val owner: LiveAudioFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // liveInfo is dereferenced with !! for the approval flag, so it must be set before the
        // click. The name, avatar and id fall back to empty strings.
        LiveMenuPopup(
            owner.requireContext(),
            true,
            owner.cameraFragment,
            owner.liveInfo?.getAnchorName() ?: "",
            owner.liveInfo?.avatar ?: "",
            owner.liveInfo?.anchormanId ?: "",
            false,
            !owner.liveInfo!!.showUnApproval(),
            { owner.showRoomRankPopup() },
            null,
            null,
            null,
            null,
            { owner.showWheel() },
            RefreshAction(owner),
            SurfWheelCenterAction
        ).apply {
            popupInfo = PopupInfo().apply {
               v=true
                isLightStatusBar=-1
            }
        }.show()
        // The fetch starts as soon as show() returns, independently of anything done inside the
        // popup.
        owner.chatVm.fetchRealtimeData(owner.liveInfo?.anchormanId ?: "")
    }
}
