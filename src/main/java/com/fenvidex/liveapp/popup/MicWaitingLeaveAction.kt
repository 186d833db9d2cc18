/*
 * Refreshes PK info through the view model before dismissing the waiting popup.
 */
package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class MicWaitingLeaveAction(
    val popup: MicWaitingCommonPopup,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        popup.micVM.refreshPkInfo()
        popup.dismiss()
        return Unit
    }
}
