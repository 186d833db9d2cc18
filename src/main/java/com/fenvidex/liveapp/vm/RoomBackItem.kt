/*
 * Describes one room background choice, made Serializable so it can be put into Intent or Bundle
 * extras.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Only id, imgUrl and isSelected are mutable; isSelected defaults to false.
 */
@Keep
data class RoomBackItem(
    val clientType: String? = null,
    val color: String? = null,
    val iconUrl: String? = null,
    var id: String? = null,
    var imgUrl: String? = null,
    val isDefault: Int? = null,
    val sort: Int? = null,
    val title: String? = null,
    var isSelected: Boolean = false
) :
    Serializable {
}
