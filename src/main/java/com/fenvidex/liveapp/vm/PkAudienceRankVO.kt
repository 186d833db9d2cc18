/*
 * Pairs each PK side's id with a list of User entries; ids and lists are nullable but start empty.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class PkAudienceRankVO(
    var accepterId: String?="", // String
    var initiatorId: String?="", // String
    var accepterAudienceGiftSumTop3: ArrayList<User>?= arrayListOf(), // []
    var initiatorAudienceGiftSumTop3: ArrayList<User>?= arrayListOf() // []
)
