/*
 * Click callback that passes the message's data to the binder's onClick handler. It throws when
 * data is null, because data is read before the handler is checked.
 */
package app.chat

import android.view.View
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData

class MessageDataClickListener(
    private val handlers: ChatMessageBinder,
    private val message: BaseRtmMessage<ChatMsgData>,
) : (View) -> Unit {

    override fun invoke(_view: View) {
        val clickHandler = handlers.onClick
        val messageData = message.data!!
        clickHandler?.invoke(messageData)
    }

}
