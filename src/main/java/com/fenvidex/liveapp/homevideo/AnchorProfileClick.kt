/*
 * Click handler that opens the anchor's live room for a LiveInfo, using the adapter's context.
 */
package com.fenvidex.liveapp.homevideo

import android.view.View
import com.fenvidex.liveapp.vm.LiveInfo
import app.live.ui3.RoomJumpHelper

/** 点击后进入该直播信息对应主播的直播间 */
class AnchorProfileClick(
    private val liveInfo: LiveInfo?,
    private val adapter: ShortVideoPlayAdapter,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Nothing happens when liveInfo or its anchormanId is null.
        liveInfo?.anchormanId?.apply {
            RoomJumpHelper.openAnchorLive(adapter.context, this)
        }
    }
}
