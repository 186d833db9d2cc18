/*
 * Click callback that refetches anchor info for the current room, passing an empty id when
 * liveInfo or its anchormanId is null.
 */
package app.liveroom

import app.liveroom.LiveRoomFragment as LiveAudioFragment
import android.view.View

class ViewRefreshAction(private val owner: LiveAudioFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        owner.chatVm.fetchAnchorInfo(owner.liveInfo?.anchormanId ?: "")
    }
}
