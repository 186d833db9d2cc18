/*
 * Callable that flags a message's chat data so its emoji plays; it does nothing when data is null.
 */
package app.chat

import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData

class EmojiPlayAction(private val message: BaseRtmMessage<ChatMsgData>) : () -> Unit {

    override fun invoke() {
        message.data?.isPlayEmoji = true
    }

}
