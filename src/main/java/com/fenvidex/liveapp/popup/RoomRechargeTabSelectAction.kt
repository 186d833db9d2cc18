/*
 * Casts the argument to a tab index and passes it, with this popup, to
 * RoomRechargePopup.setupFirstButton.
 */
package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class RoomRechargeTabSelectAction(
    val popup: RoomRechargePopup,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(obj: Any?): Unit {
        RoomRechargePopup.setupFirstButton(popup,
            (obj as Number).toInt()
        )
        return Unit
    }
}
