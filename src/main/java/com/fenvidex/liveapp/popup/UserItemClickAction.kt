/*
 * Forwards the tapped user to the list popup's onItemClick callback, so the popup's creator
 * decides what happens next.
 */
package com.fenvidex.liveapp.popup

import com.fenvidex.liveapp.vm.SimpleUser
import kotlin.jvm.internal.Lambda

class UserItemClickAction(
    val popup: UserListPopup,
    val user: SimpleUser,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        popup.onItemClick.invoke(user)
        return Unit
    }
}
