/*
 * Click handler that puts its fixed text into the chat input, clicks the send button for the user,
 * then closes the popup.
 */
package com.fenvidex.liveapp.popup

import android.view.View

class ChatInputFillAndSend(
    private val popup: ChatInputPopup,
    private val text: String?,
) : (View) -> Unit {
    override fun invoke(item: View) {
        // The binding must exist when the click arrives, or the !! throws.
        popup.binding!!.etInput.setText(text)
        popup.binding!!.btnSend.performClick()
        popup.dismiss()
    }
}
