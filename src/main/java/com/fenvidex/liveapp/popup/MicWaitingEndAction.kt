/*
 * Hangs up the mic connection through the view model first, then dismisses the waiting popup.
 */
package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class MicWaitingEndAction(
    val popup: MicWaitingCommonPopup,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        popup.micVM.hangUpConnMic()
        popup.dismiss()
        return Unit
    }
}
