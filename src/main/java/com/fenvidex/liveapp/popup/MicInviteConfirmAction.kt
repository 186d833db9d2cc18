/*
 * Handles picking an anchor from the mic search list. It first closes the current mic selection
 * popup, then shows a bottom confirmation whose text is formatted with the anchor's name. The
 * invite is sent only if that confirmation fires InviteAnchorAction.
 */
package com.fenvidex.liveapp.popup

import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.LiveInfo
import kotlin.jvm.internal.Lambda

class MicInviteConfirmAction(
    val popup: MicSearchAnchorPopup,
    val liveInfo: LiveInfo,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(obj: Any?): Unit {
        MicSelectPopup.dismissCurrent()
        BottomConfirmPopup.show(
            popup.context,
            popup.string(R.string.msg_live_mic__confirm_invite_someone_mic).format(liveInfo.anchormanName),
            InviteAnchorAction(
                popup,
                liveInfo
            )
        )
        return Unit
    }
}
