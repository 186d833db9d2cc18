package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class MicWaitingEndAction(
    val popup: MicWaitingCommonPopup,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Ends the mic first, then dismisses the popup.
        popup.micVM.endMic()
        popup.dismiss()
        return Unit
    }
}
