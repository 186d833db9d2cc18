package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda
import app.live.request.MicManager as MicWaitingState

class MicWaitingDismissAction(
    val popup: MicWaitingCommonPopup,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Dismisses the popup, clears the shared MicWaitingState, then cancels waiting.
        popup.dismiss()
        MicWaitingState.reset()
        popup.micVM.cancelWaiting()
        return Unit
    }
}
