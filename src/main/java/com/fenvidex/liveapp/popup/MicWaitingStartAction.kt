package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class MicWaitingStartAction(
    val popup: MicWaitingCommonPopup,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Starts the mic and keeps the popup open, unlike end and leave.
        popup.micVM.startMic()
        return Unit
    }
}
