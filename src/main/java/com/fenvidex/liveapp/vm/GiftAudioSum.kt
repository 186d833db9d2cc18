/*
 * Pairs a user id with that user's received gift total.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class GiftAudioSum(
    val receiveGiftSum: Int,
    val userId: String
)
