/*
 * Closes the owning banner popup when a page item is clicked; the argument must be a Number.
 */
package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

class BannerPageSelectedAction(val popup: showBannerPopoup) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    override fun invoke(obj: Any?): Unit {
        (obj as Number).toInt()
        popup.dismiss()
        return Unit
    }
}
