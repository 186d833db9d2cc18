package com.fenvidex.liveapp.popup

import com.fenvidex.liveapp.vm.RoomActivity
import kotlin.jvm.internal.Lambda

class RoomActivityPopupDismissAction(
    val popup: RoomActivityPopup,
    val activity: RoomActivity,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        // dismissWith runs the given callback once the popup has finished dismissing.
        popup.dismissWith(
            com.lxj.androidktx.qrcode.a_2(
                popup, activity
            )
        )
        return Unit
    }
}
