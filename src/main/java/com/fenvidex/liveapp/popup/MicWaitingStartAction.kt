/*
 * Ends the punishment phase through the popup's view model and leaves the popup open.
 */
package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class MicWaitingStartAction(
    val popup: MicWaitingCommonPopup,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        popup.micVM.endPunish()
        return Unit
    }
}
