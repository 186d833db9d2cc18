/*
 * Click handler that fills the chat input with its text, triggers the send button's click and then
 * dismisses the popup.
 */
package com.fenvidex.liveapp.popup

import android.view.View

class ChatInputQuickFill(
    private val popup: ChatInputPopup,
    private val text: String?,
) : (View) -> Unit {
    override fun invoke(item: View) {
        popup.binding!!.etInput.setText(text)
        popup.binding!!.btnSend.performClick()
        popup.dismiss()
    }
}
