/*
 * Long-click callback that forwards its message to the binder's onLongClick handler, if set, and
 * returns true even when no handler is set.
 */
package app.chat

import android.view.View
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData

class MessageClickListener(
    private val handlers: ChatMessageBinder,
    private val message: BaseRtmMessage<ChatMsgData>,
) : (View) -> Boolean {

    override fun invoke(_view: View): Boolean {
        handlers.onLongClick?.invoke(message)
        return true
    }

}
