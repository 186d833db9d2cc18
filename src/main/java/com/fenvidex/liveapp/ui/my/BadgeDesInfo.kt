/*
 * Badge description data: selected, unselected and content image ids plus three text fields,
 * serializable and kept by @Keep.
 */
package com.fenvidex.liveapp.ui.my

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BadgeDesInfo(
    var selectedImg: Int = 0,
    var unSelectImg: Int = 0,
    var contentImg: Int = 0,
    var title: String = "",
    var childTitle: String = "",
    var botoom: String = "",
) : Serializable
