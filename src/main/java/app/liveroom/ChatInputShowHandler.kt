/*
 * Stores a chat message's data as the input popup's atInfo, then shows the popup; nothing happens
 * while the popup is null.
 */
package app.liveroom

import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData

class ChatInputShowHandler(val owner: LiveRoomFragment) : Function1<BaseRtmMessage<ChatMsgData>, Unit> {
    override fun invoke(message: BaseRtmMessage<ChatMsgData>) {
        owner.chatInputPopup?.atInfo = message.data as ChatMsgData
        owner.chatInputPopup?.show()
    }
}
