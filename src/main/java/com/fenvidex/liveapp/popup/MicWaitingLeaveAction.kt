package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class MicWaitingLeaveAction(
    val popup: MicWaitingCommonPopup,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Leaves the mic first, then dismisses the popup.
        popup.micVM.leaveMic()
        popup.dismiss()
        return Unit
    }
}
