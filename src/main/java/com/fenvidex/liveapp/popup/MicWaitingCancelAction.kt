/*
 * Cancel callback for the mic waiting popup: it dismisses the popup, then ends the PK through the
 * view model.
 */
package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class MicWaitingCancelAction(
    val popup: MicWaitingCommonPopup,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        popup.dismiss()
        popup.micVM.endPk()
        return Unit
    }
}
