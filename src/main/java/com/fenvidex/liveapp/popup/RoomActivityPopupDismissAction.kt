/*
 * Dismisses the room activity popup. It hands dismissWith an a_2 object, built from the popup and
 * the selected activity, to run once dismissal finishes.
 */
package com.fenvidex.liveapp.popup

import com.fenvidex.liveapp.vm.RoomActivity
import kotlin.jvm.internal.Lambda

class RoomActivityPopupDismissAction(
    val popup: RoomActivityPopup,
    val activity: RoomActivity,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(obj: Any?): Unit {
        popup.dismissWith(
            com.lxj.androidktx.qrcode.a_2(
                popup, activity
            )
        )
        return Unit
    }
}
