/*
 * Passes a list of untyped, nullable messages to BaseMessageAdapter; attaching a view only calls
 * the superclass.
 */
package app.chat

import app.adapter.AdapterViewHolder
import app.adapter.BaseMessageAdapter

class ChatMessageAdapter(messages: List<Any?>) : BaseMessageAdapter<Any?>(messages) {
    override fun onViewAttachedToWindow(holder: AdapterViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}
