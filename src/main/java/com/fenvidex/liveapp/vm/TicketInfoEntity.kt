/*
 * Every field is nullable, and only giftPrice is var, so it can change after creation.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class TicketInfoEntity(
    val giftId: String?,
    val giftImg: String?,
    val giftImgGif: String?,
    val giftName: String?,
    val giftsNum: Int?,
    var giftPrice: String?,
    val id: String?
)
