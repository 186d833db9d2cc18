/*
 * Badge data with image, title and price. It also serves as a tab entry whose tab title is the
 * badge title and whose selected and unselected icons are both 0.
 */
package com.fenvidex.liveapp.ui.my

import androidx.annotation.Keep
import com.flyco.tablayout.listener.CustomTabEntity
import java.io.Serializable

@Keep
data class BadgeInfo(
    var image: Int = 0,
    var title: String = "",
    var price: Int = 0
) : CustomTabEntity, Serializable {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
