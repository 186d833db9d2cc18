package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class RoomRechargeTabSelectAction(
    val popup: RoomRechargePopup,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // Passes the tab index to setupFirstButton. obj must be a Number.
        popup.setupFirstButton(
            (obj as Number).toInt()
        )
        return Unit
    }
}
