package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class RoomRechargeTabSwitchAction(
    val popup: RoomRechargePopup,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // Same as the select action: the tab index goes to setupFirstButton.
        popup.setupFirstButton(
            (obj as Number).toInt()
        )
        return Unit
    }
}
