/*
 * Converts the selected position to an Int and rebuilds the first button of the recharge popup for
 * it.
 */
package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class RoomRechargeTabSwitchAction(
    val popup: RoomRechargePopup,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(obj: Any?): Unit {
        RoomRechargePopup.setupFirstButton(popup,
            (obj as Number).toInt()
        )
        return Unit
    }
}
