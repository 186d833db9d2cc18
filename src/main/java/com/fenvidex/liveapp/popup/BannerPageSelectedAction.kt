package com.fenvidex.liveapp.popup

import kotlin.jvm.internal.Lambda

/**
 * A click on any banner page dismisses the banner popup.
 */
class BannerPageSelectedAction(val popup: showBannerPopoup) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        (obj as Number).toInt()
        popup.dismiss()
        return Unit
    }
}
