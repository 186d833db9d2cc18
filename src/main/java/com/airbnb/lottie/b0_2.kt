// R8-merged app runnable that ended up in this package.
package com.airbnb.lottie

import app.rtm.RtmViewModel
import com.blankj.utilcode.util.LogUtils
import com.fenvidex.liveapp.popup.AnchorAcceptMicPopup
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmMessage
import org.json.JSONObject

/** The constructor used picks what run() does. */
class b0_2 private constructor(private val kind: Int, private val a: Any) : Runnable {
    /** The anchor's mic invitation was withdrawn and its popup is gone. */
    constructor(popup: AnchorAcceptMicPopup) : this(0, popup)

    /** A member joined the room's channel (on the main thread). */
    constructor(member: RtmChannelMember) : this(1, member)

    /** A peer-to-peer message arrived (on the main thread): it carries a command like channel messages. */
    constructor(msg: RtmMessage) : this(2, msg)

    override fun run() {
        when (kind) {
            0 -> LogUtils.dTag("CloseAnchorPop", "dismissed")
            1 -> LogUtils.dTag("RtmVM", "onMemberJoined ${(a as RtmChannelMember).userId}")
            2 -> try {
                val json = JSONObject((a as RtmMessage).text ?: "")
                RtmViewModel.dispatchCommand(false, json.getInt("cmd"), json.optString("data"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
