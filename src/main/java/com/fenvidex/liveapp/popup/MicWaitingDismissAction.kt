/*
 * Dismisses the waiting popup, resets MicManager's shared state, and only then ends the PK through
 * the view model.
 */
package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda
import app.live.request.MicManager as MicWaitingState

class MicWaitingDismissAction(
    val popup: MicWaitingCommonPopup,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        popup.dismiss()
        MicWaitingState.reset()
        popup.micVM.endPk()
        return Unit
    }
}
