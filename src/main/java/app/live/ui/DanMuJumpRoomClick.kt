/*
 * Click handler that forwards the message's data to the DanMuView's onJumpRoom. Nothing happens
 * when onJumpRoom is null, and null data throws.
 */
package app.live.ui

import android.view.View
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.widget.DanMuView

internal class DanMuJumpRoomClick(val view: DanMuView,val message:BaseRtmMessage<ChatMsgData>):(View)->Unit{
    override fun invoke(clicked: View) {
        view.onJumpRoom?.invoke(message.data!!)
    }
}
