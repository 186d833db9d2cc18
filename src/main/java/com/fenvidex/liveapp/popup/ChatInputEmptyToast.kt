/*
 * Shows a toast over the chat input popup with the R.string.empty text each time this no-argument
 * callback runs.
 */
package com.fenvidex.liveapp.popup

import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import app.live.ui3.NumberFormats

class ChatInputEmptyToast(
    private val popup: ChatInputPopup,
) : () -> Unit {
    override fun invoke() {
        NumberFormats.showToast(popup, popup.string(R.string.empty))
    }
}
