/*
 * Moves the anchor's camera onto the multi-mic Agora stream, using the channel and anchor token
 * from a chat message.
 */
package app.liveroom

import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.beauty.StreamLib

class MicChannelJoinAction(private val f: AnchorFragment, private val msg: BaseRtmMessage<ChatMsgData>) : () -> Unit {
    override fun invoke() {
        // The sensor is disabled before the stream switch; a message without data passes a null
        // channel and a null token.
        f.cameraFragment.enableSensor(false)
        f.cameraFragment.changeStreamLib(StreamLib.Agora_Many_Mic, msg.data?.rtcChannelId, msg.data?.rtcToken_anchor)
    }
}
