/*
 * No-argument callback that asks the mic search popup's view model to invite this anchor, by
 * anchor id, to connect mics.
 */
package com.fenvidex.liveapp.popup

import com.fenvidex.liveapp.vm.LiveInfo
import kotlin.jvm.internal.Lambda

class InviteAnchorAction(
    val popup: MicSearchAnchorPopup,
    val liveInfo: LiveInfo,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        popup.micVM.inviteMic(liveInfo.anchormanId)
        return Unit
    }
}
