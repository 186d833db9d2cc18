package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class MicWaitingCancelAction(
    val popup: MicWaitingCommonPopup,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Unlike the dismiss action, this leaves MicWaitingState untouched and only cancels
        // waiting.
        popup.dismiss()
        popup.micVM.cancelWaiting()
        return Unit
    }
}
