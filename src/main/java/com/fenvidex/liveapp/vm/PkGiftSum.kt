/*
 * Keeps each PK side's id and its gift total as a Long starting at zero.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class PkGiftSum(
    var accepterGiftsSum: Long = 0,
    var initiatorGiftsSum: Long = 0,
    var accepterId: String? = "",
    var initiatorId: String? = ""
)
